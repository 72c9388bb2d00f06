/*
 * Leaves the pattern to the default of blankj TimeUtils.millis2String; callers pass epoch
 * milliseconds.
 */
package com.calvetix.camera;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 作品详情里的时间：毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"。
 */
public final class DateFormatHelper {

    public static String format(long millis) {
        return TimeUtils.millis2String(millis);
    }
}
