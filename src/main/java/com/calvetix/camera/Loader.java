package com.calvetix.camera;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Produces the adapter for the type named by the request, built against the given context.
 */
public interface Loader {
    <T> TypeAdapter<T> load(Gson context, TypeToken<T> request);
}
