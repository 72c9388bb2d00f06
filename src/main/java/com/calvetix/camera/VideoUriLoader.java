/*
 * Glide model loader that serves MediaStore video URIs through Glide's MediaStore thumbnail
 * fetcher. It builds load data only for thumbnail-sized requests asking for the default frame, and
 * returns null for every other request. UriLoaderFactory creates a new loader from its stored
 * context on each build call.
 */
package com.calvetix.camera;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public VideoUriLoader(Context context) {
        // Only the application context is kept, so the loader does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height) && isRequestingDefaultFrame(options)) {
            // Keying on the URI alone means one cached thumbnail per video URI.
            return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
        }
        return null;
    }

    public final boolean isRequestingDefaultFrame(Options options) {
        Long frameTime = options.get(VideoDecoder.TARGET_FRAME);
        // A null frame time yields false; only an exact DEFAULT_FRAME match passes.
        return frameTime != null && frameTime == VideoDecoder.DEFAULT_FRAME;
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;

        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(context);
        }

        /**
         * The factory holds nothing that needs releasing.
         */
        @Override
        public void teardown() {
        }

    }
}
