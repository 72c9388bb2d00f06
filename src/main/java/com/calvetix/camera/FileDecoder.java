/*
 * A Glide decoder that passes a File through unchanged by wrapping it in a FileResource, ignoring
 * the requested width, height and options.
 */
package com.calvetix.camera;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileDecoder implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        // Accepts every source regardless of options, so this decoder never declines a file.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source,
                                 int width,
                                 int height,
                                 @NonNull Options options)
    {
        // No decoding happens, and the resource holds the same File.
        return new FileResource(source);
    }
}
