/*
 * Sets both scales to half at once, then animates them back to 1 over 300 ms.
 */
package com.calvetix.camera;

import android.view.View;

/**
 * 相册缩略图换成新照片时的弹出动画：从一半大小放大回原尺寸。
 */
public final class AnimUtils {

    public static void animate(View view) {
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
