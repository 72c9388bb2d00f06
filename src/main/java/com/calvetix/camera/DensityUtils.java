/*
 * Five names for two conversions. dpToPx, dp and dp2px all call SizeUtils.dp2px, while sp and
 * sp2px call SizeUtils.sp2px, so every name in a pair gives the same result.
 */
package com.calvetix.camera;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp/sp 转像素（按系统屏幕密度，四舍五入为整数像素），交给 blankj SizeUtils。
 */
public final class DensityUtils {

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int sp(float sp) {
        return SizeUtils.sp2px(sp);
    }

    public static int sp2px(float sp) {
        return SizeUtils.sp2px(sp);
    }
}
