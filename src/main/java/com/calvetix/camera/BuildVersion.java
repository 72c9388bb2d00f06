/*
 * Compares the running SDK level with KitKat (19), M (23) and O (26); each check includes that
 * level itself.
 */
package com.calvetix.camera;

import android.os.Build;

/**
 * 系统版本判断
 */
final class BuildVersion {

    static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
