/*
 * The caller supplies the pattern, and the clock is read again at each call.
 */
package com.calvetix.camera;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 水印日期：按给定格式格式化今天的日期。
 */
public final class DateStringUtils {

    public static String formatToday(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
