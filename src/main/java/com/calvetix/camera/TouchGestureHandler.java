package com.calvetix.camera;

import android.content.res.Resources;
import android.view.MotionEvent;

/**
 * Turns one-finger touches into press, release, vertical slides and taps. A touch that moves
 * farther than the slop (8 dp) is a slide and no longer a tap.
 */
public class TouchGestureHandler {

    public interface Listener {
        void onTouchDown();

        void onTouchUp();

        /** Vertical movement in px since the last report, positive downwards. */
        void onSlide(float delta);

        void onTap(float x, float y);
    }

    public final Listener listener;
    public final float touchSlop = 8 * Resources.getSystem().getDisplayMetrics().density;
    public float downX, downY, lastY;
    public boolean sliding;

    public TouchGestureHandler(Listener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                sliding = false;
                listener.onTouchDown();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sliding && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    sliding = true;
                }
                if (sliding) {
                    listener.onSlide(event.getY() - lastY);
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The tap is reported before the release, so a view it shows gets the release too.
                if (!sliding) listener.onTap(event.getX(), event.getY());
                listener.onTouchUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.onTouchUp();
                break;
        }
        return true;
    }
}
