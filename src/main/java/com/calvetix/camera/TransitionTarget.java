/*
 * A Glide memory cache built on an LRU map from keys to resources, whose entries are weighed by
 * each resource's own size. Evictions are reported to the listener Glide registers, and
 * memory-pressure callbacks either clear the cache or shrink it.
 */
package com.calvetix.camera;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public class TransitionTarget extends LruCache<Key, Resource<?>> implements MemoryCache {
    public MemoryCache.ResourceRemovedListener listener;

    public TransitionTarget(long size) {
        super(size);
    }

    @Override
    public void onItemEvicted(@NonNull Key key, @Nullable Resource<?> resource) {
        // Nothing is forwarded until setResourceRemovedListener is called, and a null resource is dropped.
        if (listener != null && resource != null) {
            listener.onResourceRemoved(resource);
        }
    }

    /**
     * 后台级别全部清空，界面隐藏或运行紧张时减半
     */
    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // Halving is based on the maximum size, not current use: with a 100 MB limit, entries
            // are evicted until at most 50 MB remain.
            trimToSize(getMaxSize() / 2);
        }
    }


    @Override
    public int getSize(@Nullable Resource<?> resource) {
        // A null resource falls back to the LRU default weight instead of being dereferenced.
        return resource == null ? super.getSize(null) : resource.getSize();
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }
}
