package com.calvetix.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * an interface to transcode/change the {@link Resource} from one to another
 *
 * @param <Z> The type of resource that will be transcoded from.
 * @param <R> The type of resource that will be transcoded to.
 */
public interface ResourceTranscoder<Z, R> extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {
	/**
	 * Transcodes the given resource and returns the transcoded Resource.
	 *
	 * @param toTranscode The resource to transcode.
	 * @param options     The options configure this load.
	 */
	@Nullable
	Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
