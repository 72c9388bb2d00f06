/*
 * Two factories for backgrounds built in code; every size is in raw pixels, so callers convert dp
 * first, for example with DensityUtils.
 */
package com.calvetix.camera;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成的背景：纯色，或带描边、填充色和圆角的矩形。
 */
public final class DrawableUtils {

    public static Drawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static Drawable createDrawable(int strokeWidth, int strokeColor, int fillColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(fillColor);
        // One radius serves all four corners; 0 leaves them square.
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
