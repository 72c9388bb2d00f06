/*
 * Builds the image-loading disk cache in a directory supplied by a CacheDirectoryProvider, capped
 * at maxSize, and returns null when no usable directory can be had.
 */
package com.calvetix.camera;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheFactory implements DiskCache.Factory {

	public final long maxSize;
	public final CacheDirectoryProvider directoryProvider;

	public DiskCacheFactory(CacheDirectoryProvider directoryProvider, long maxSize) {
		this.maxSize = maxSize;
		this.directoryProvider = directoryProvider;
	}

	@Override
	public DiskCache build() {
		File cacheDir = directoryProvider.getCacheDirectory();

		if (cacheDir == null) {
			return null;
		}
		// mkdirs runs only when the path is not already a directory, and a failed creation also
		// yields null instead of a cache.
		if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
			return null;
		}

		return DiskLruCacheWrapper.create(cacheDir, maxSize);
	}

	public interface CacheDirectoryProvider {
		File getCacheDirectory();
	}
}
