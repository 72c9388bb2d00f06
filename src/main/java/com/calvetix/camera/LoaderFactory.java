package com.calvetix.camera;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 加载器工厂方法
 */
public interface LoaderFactory {

    /**
     * 创造加载器
     */
    @NonNull ViewStyle createLoader(@NonNull Context context, @NonNull ViewBuilder dialog);
}
