/*
 * Checks two touch helpers: a refresh-layout boundary handler that defers to an optional filter,
 * and a drag handler that lets the user slide a bottom dialog down and dismisses it once released
 * far enough.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchHelpersTest {
    @Test
    public void refreshChecksUseTheFilterWhenOneIsSet() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewTouchHandler handler = new ViewTouchHandler();
        // Without a filter, a plain View that cannot scroll counts as at its top, so refreshing is
        // allowed.
        assertTrue(handler.canRefresh(view));
        handler.filter = new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        };
        // Once a filter is set, its answers replace the handler's own checks for both refresh and
        // load-more.
        assertFalse(handler.canRefresh(view));
        assertFalse(handler.canLoadMore(view));
    }

    @Test
    public void draggingTheBottomDialogFarDownDismissesIt() {
        // The dialog library shows dialogs over the current activity, so one must be resumed
        // first; idling then lets the dialog lay out.
        Robolectric.buildActivity(Activity.class).setup();
        BottomDialog dialog = BottomDialog.show("title", "message");
        shadowOf(Looper.getMainLooper()).idle();
        BottomDialog.DialogImpl impl = dialog.getDialogImpl();
        // The handler is not kept: constructing it is what attaches it to the dialog's views.
        new DialogSlideTouchHandler(dialog, impl);
        float start = impl.boxBkg.getY();
        long now = SystemClock.uptimeMillis();
        impl.bkg.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        // A 3000 px move down shifts the box by exactly 3000 px, so the box tracks the finger one
        // to one.
        impl.bkg.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 3010, 0));
        assertEquals(start + 3000, impl.boxBkg.getY(), 0.1);
        // Releasing that far down dismisses; idling runs the dismissal posted to the main thread.
        impl.bkg.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 3010, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShow());
    }
}
