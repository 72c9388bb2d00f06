/*
 * Holds one shared channel and enabled flag; get ignores its context and always returns the same
 * instance, so writes to the public fields are seen everywhere.
 */
package com.calvetix.camera;

import android.content.Context;

/**
 * 配置节点：渠道与开关，整个应用共用一份
 */
public class SettingsProvider {
    private static final SettingsProvider INSTANCE = new SettingsProvider();

    public String channel = "";
    public boolean enabled;

    public static SettingsProvider get(Context context) {
        return INSTANCE;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
