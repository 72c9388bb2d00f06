package com.calvetix.camera;

/**
 * Produces the adapter for the type named by the request, built against the given context.
 */
public interface Loader {
    <T> GsonTypeAdapter<T> load(GsonContext context, LoadRequest<T> request);
}
