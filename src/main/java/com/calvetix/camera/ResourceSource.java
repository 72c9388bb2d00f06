package com.calvetix.camera;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * load() must not return null and reports failure as IOException. close() releases what load
 * opened.
 */
public interface ResourceSource<T> {
    /**
     * Get the resource object, or throws exception.
     *
     * @return the result object.
     * @throws IOException throws if loading the resource failed.
     */
    @NonNull
    T load() throws IOException;

    /**
     * Close currently opened resources.
     */
    void close();

    /**
     * The factory to produce {@link ResourceSource} object.
     *
     * @param <T> the resource type
     */
    interface Factory<T> {
        /**
         * Create a ResourceSource of this resource object.
         */
        @NonNull
        ResourceSource<T> create(@NonNull T resource);

        /**
         * Get the class object that this factory can be created.
         */
        @NonNull
        Class<T> getType();
    }
}
