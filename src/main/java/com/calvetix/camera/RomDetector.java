/*
 * Identifies vendor ROMs by reading hidden system properties through reflection, or from
 * Build.DISPLAY and Build.MANUFACTURER.
 */
package com.calvetix.camera;

import android.os.Build;
import android.text.TextUtils;

/**
 * 识别国产 ROM：各 ROM 写入的系统属性与厂商名。
 */
final class RomDetector {

    static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    /** The version name reads "V6", "V7", ..., "V125" (12.5). */
    static boolean isMiuiV6OrLater() {
        try {
            // "V125" gives 125 and "V6" gives 6, both at least 6; an empty or unparsable value
            // throws and is reported as false.
            return Integer.parseInt(getProp("ro.miui.ui.version.name").substring(1)) >= 6;
        } catch (Exception e) {
            return false;
        }
    }

    static boolean isEmui() {
        return !TextUtils.isEmpty(getProp("ro.build.version.emui"));
    }

    static boolean isColorOs() {
        return !TextUtils.isEmpty(getProp("ro.build.version.opporom"));
    }

    static boolean isFlyme() {
        // The match ignores case, since DISPLAY is lowered before the search.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** android.os.SystemProperties is hidden, so it is read by reflection; "" when unset. */
    static String getProp(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            // Any reflection failure also yields "", so every is* check then reads as not that
            // ROM.
            return "";
        }
    }
}
