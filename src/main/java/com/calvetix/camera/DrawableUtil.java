/*
 * Delegates to blankj ImageUtils.drawable2Bitmap, so that library decides the bitmap's size and
 * pixel config.
 */
package com.calvetix.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Drawable 画成 Bitmap（MenuView 的图标）。
 */
public final class DrawableUtil {

    public static Bitmap toBitmap(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }
}
