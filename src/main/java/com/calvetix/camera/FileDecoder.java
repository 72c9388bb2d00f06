package com.calvetix.camera;

import androidx.annotation.NonNull;

import java.io.File;

public class FileDecoder implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(@NonNull File source, @NonNull DecodeOptions options) {
        // Any file is accepted.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source,
                                 int width,
                                 int height,
                                 @NonNull DecodeOptions options)
    {
        // The size and options are ignored; the file is wrapped as it is.
        return new FileResource(source);
    }
}
