/*
 * Gives the same conversion as DensityUtils.dp, through blankj SizeUtils.dp2px.
 */
package com.calvetix.camera;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 水印文字尺寸：dp 转像素。
 */
public final class DimenUtils {

    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
