/*
 * Builds four labelled lines from Build fields and the blankj Android ID lookup; nothing is cached
 * between calls.
 */
package com.calvetix.camera;

import android.os.Build;

/**
 * 设备信息文本（关于页的机器码）：型号、品牌、Android 版本和设备 ID（ANDROID_ID）。
 */
public final class DeviceUtils {

    public static String getDeviceInfo() {
        return "型号：" + Build.MODEL
                + "\n品牌：" + Build.BRAND
                + "\n系统版本：Android " + Build.VERSION.RELEASE
                + "\n设备ID：" + com.blankj.utilcode.util.DeviceUtils.getAndroidID();
    }
}
