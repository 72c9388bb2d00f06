/*
 * Persists camera preferences in the default MMKV instance, with each getter and setter pair
 * sharing one key string. Getters fall back to defaults when a key was never written: flash type
 * 2, direction "0", countdown 0, and false for reference line and watermark.
 */
package com.calvetix.camera;

import com.tencent.mmkv.MMKV;

public class CameraSettings {
    public static void setFlashType(int flashType) {
        // The key must match the one read in getFlashType, or saved values are never seen.
        MMKV.defaultMMKV().encode("mmkv_key_flash_type", flashType);
    }

    /**
     * Direction is stored as a String, unlike the int and boolean settings, so it must be read
     * with decodeString.
     */
    public static String getCameraDirection() {
        return MMKV.defaultMMKV().decodeString("mmkv_key_camera_direction", "0");
    }

    public static void setCountDownTime(int countDownTime) {
        MMKV.defaultMMKV().encode("mmkv_key_count_down_time", countDownTime);
    }

    public static boolean isShowReferenceLine() {
        return MMKV.defaultMMKV().decodeBool("mmkv_key_is_show_reference_line", false);
    }

    public static void setCameraDirection(String direction) {
        MMKV.defaultMMKV().encode("mmkv_key_camera_direction", direction);
    }

    public static int getCountDownTime() {
        return MMKV.defaultMMKV().decodeInt("mmkv_key_count_down_time", 0);
    }

    public static void setWaterMark(boolean waterMark) {
        MMKV.defaultMMKV().encode("mmkv_key_water_mark", waterMark);
    }

    public static int getFlashType() {
        return MMKV.defaultMMKV().decodeInt("mmkv_key_flash_type", 2);
    }

    public static boolean isWaterMark() {
        return MMKV.defaultMMKV().decodeBool("mmkv_key_water_mark", false);
    }

    public static void setShowReferenceLine(boolean showReferenceLine) {
        MMKV.defaultMMKV().encode("mmkv_key_is_show_reference_line", showReferenceLine);
    }
}
