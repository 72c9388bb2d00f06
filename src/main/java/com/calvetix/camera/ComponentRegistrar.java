/*
 * Declares one callback that receives the app Context, the Glide instance and its Registry for
 * registering extra components.
 */
package com.calvetix.camera;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers additional components with the given registry.
 */
@Deprecated
public interface ComponentRegistrar {
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
