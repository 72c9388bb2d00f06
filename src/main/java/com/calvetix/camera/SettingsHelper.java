/*
 * Static shortcuts that look up the settings for a context and return its channel or enabled flag.
 */
package com.calvetix.camera;

import android.content.Context;

/**
 * 配置节点
 */
public class SettingsHelper {

    public static String getChannel(Context context) {
        return SettingsProvider.get(context).getChannel();
    }


    public static boolean isEnabled(Context context) {
        return SettingsProvider.get(context).isEnabled();
    }

}
