package com.calvetix.camera;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * 插值器工厂方法
 */
public class InterpolatorFactory {

    /**
     * The control points are passed unchanged to the platform's cubic Bezier PathInterpolator.
     */
    public static Interpolator createBezier(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }
}
