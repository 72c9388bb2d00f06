/*
 * Checks ScaleView built with both constructors. It must take a tap, and setNowIndex must clamp to
 * maxIndex and invalidate. After the view is removed and added again, a touch must use a
 * velocityTracker different from one obtained in between.
 */
package com.valsavia.retrocamera.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 刻度尺：代码创建后可触摸；超出范围的值被夹住并重画；离开窗口后再触摸用新的速度跟踪器。 */
@RunWith(RobolectricTestRunner.class)
public class ScaleViewTest {
    private static void touch(ScaleView view) {
        // Down then up at the same point (10, 5), 10 ms apart: a tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 5, 0));
    }

    @Test
    public void touchClampAndReattach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        ScaleView plain = new ScaleView(activity);
        root.addView(plain);
        touch(plain);
        plain.setMaxIndex(10);
        // Clears the flag so that wasInvalidated below reflects only setNowIndex.
        shadowOf(plain).clearWasInvalidated();
        // 20 is above maxIndex 10, so nowIndex must come back as 10.
        plain.setNowIndex(20);
        assertEquals(plain.maxIndex, plain.nowIndex);
        assertTrue(shadowOf(plain).wasInvalidated());

        ScaleView inflated = new ScaleView(activity, null);
        root.addView(inflated);
        touch(inflated);
        root.removeView(inflated);
        // Taken from VelocityTracker's shared pool while the view is detached. After the view is
        // attached again, its tracker must not be this object.
        VelocityTracker elsewhere = VelocityTracker.obtain();
        root.addView(inflated);
        touch(inflated);
        assertNotSame(elsewhere, inflated.velocityTracker);
    }
}
