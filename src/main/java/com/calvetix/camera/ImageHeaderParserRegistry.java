/*
 * Holds Glide ImageHeaderParser instances in insertion order, allowing duplicates; add and
 * getParsers lock on the registry, and getParsers returns the live list rather than a copy.
 */
package com.calvetix.camera;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized void add(@NonNull ImageHeaderParser parser) {
        this.parsers.add(parser);
    }

    @NonNull
    public synchronized List<ImageHeaderParser> getParsers() {
        return this.parsers;
    }
}
