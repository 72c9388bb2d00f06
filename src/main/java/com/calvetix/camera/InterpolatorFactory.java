package com.calvetix.camera;

import android.view.animation.Interpolator;

/**
 * 插值器工厂方法
 */
public class InterpolatorFactory {

    /**
     * The control points are passed unchanged to BezierInterpolator.
     */
    public static Interpolator createBezier(float x1, float y1, float x2, float y2) {
        return new BezierInterpolator(x1, y1, x2, y2);
    }
}
