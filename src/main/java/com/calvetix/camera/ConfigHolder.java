/*
 * The volatile field makes a config written on one thread visible to others; getConfig ignores its
 * context.
 */
package com.calvetix.camera;

import android.content.Context;

/**
 * 保存当前的请求配置，未设置时为 null
 */
public final class ConfigHolder {
    public static volatile RequestConfig config;

    public static RequestConfig getConfig(Context context) {
        return config;
    }
}
