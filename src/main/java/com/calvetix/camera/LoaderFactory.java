package com.calvetix.camera;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 加载器工厂方法
 */
public interface LoaderFactory {

    /**
     * 创造加载器
     */
    @NonNull RefreshFooter createLoader(@NonNull Context context, @NonNull ViewBuilder dialog);
}
