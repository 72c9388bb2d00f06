package com.calvetix.camera;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransitionTarget extends ViewTarget<ImageView, SoftReference<?>> implements ListenerHost {
    public ListenerHost.ViewAdapter listener;

    public TransitionTarget(long delay) {
        super(delay);
    }

    @Override
    public void onResourceReady(@NonNull ImageView image, @Nullable SoftReference<?> resource) {
        // Nothing is forwarded until setListener is called, and a null resource is dropped.
        if (listener != null && resource != null) {
            listener.onResourceReady(resource);
        }
    }

    /**
     * 后台级别全部清空，界面隐藏或运行紧张时减半
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onTrimMemory(int level) {
        // Check the highest level first, since any level at or above BACKGROUND also passes the
        // UI_HIDDEN test.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clear();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // RUNNING_CRITICAL matches exactly, so RUNNING_LOW and RUNNING_MODERATE do nothing.
            scheduleClear(getDelay() / 2);
        }
    }


    @Override
    public int getPriority(@Nullable SoftReference<?> resource) {
        // A null resource gets the base priority; otherwise its size is the priority.
        return resource == null ? super.getPriority(null) : resource.getSize();
    }

    @Override
    public void setListener(@NonNull ListenerHost.ViewAdapter listener) {
        this.listener = listener;
    }
}
