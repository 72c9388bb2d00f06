/*
 * Lets the user drag a bottom dialog's box down by its background and, on release, either
 * dismisses it past a threshold or animates it back. ACTION_DOWN stores the finger and box
 * positions in the public fields that MOVE and UP events read, and dragging keeps MOVE inert until
 * a DOWN arrives. A slide-event lifecycle callback may consume any event first, and calling
 * bindDialog again replaces or clears the listener.
 */
package com.calvetix.camera;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import com.kongzue.dialogx.interfaces.ScrollController;

public class DialogSlideTouchHandler {
    public float scrolledY;
    /**
     * Finger y at ACTION_DOWN; the MOVE branch measures the drag from it and resets it while the
     * content is still scrolled.
     */
    public float touchStartY;
    public boolean dragging = false;
    /**
     * Box y at ACTION_DOWN; on release it is compared with the unsafe-place top to choose the
     * dismiss threshold and the snap-back target.
     */
    public float layoutStartY;

    public DialogSlideTouchHandler(final BottomDialog dialog, final BottomDialog.DialogImpl impl) {
        bindDialog(dialog, impl);
    }

    public void bindDialog(final BottomDialog dialog, final BottomDialog.DialogImpl impl) {
        // Returns with no change when any needed part is null, so an earlier listener stays in
        // place.
        if (dialog == null || impl == null || impl.bkg == null || impl.scrollView == null) return;
        if (dialog.isAllowInterceptTouch()) {
            impl.bkg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // A slide-event callback returning true consumes the event and skips all
                    // built-in dragging.
                    if (dialog.getDialogLifecycleCallback() instanceof BottomDialogSlideEventLifecycleCallback) {
                        if (((BottomDialogSlideEventLifecycleCallback) dialog.getDialogLifecycleCallback()).onSlideTouchEvent(dialog, view, event)) {
                            return true;
                        }
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchStartY = event.getY();
                            dragging = true;
                            layoutStartY = impl.boxBkg.getY();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            scrolledY = impl.scrollView.getScrollDistance();
                            dragging = false;
                            // Dismiss when dragged far enough down, otherwise snap back
                            if (layoutStartY == impl.boxRoot.getUnsafePlace().top) {
                                // Dismiss thresholds: from the unsafe-place top, y must exceed top
                                // + bkgEnterAimY + DialogX.touchSlideTriggerThreshold (top 100, 200, 50 gives 350); from
                                // elsewhere, start + DialogX.touchSlideTriggerThreshold.
                                if (impl.boxBkg.getY() > impl.boxRoot.getUnsafePlace().top + impl.bkgEnterAimY + DialogX.touchSlideTriggerThreshold) {
                                    impl.preDismiss();
                                } else if (impl.boxBkg.getY() != layoutStartY) {
                                    // Animates back to bkgEnterAimY over 300 ms, only if the layout
                                    // moved at all.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(impl.boxBkg, "y", impl.boxBkg.getY(), impl.bkgEnterAimY);
                                    objectAnimator.setDuration(300);
                                    objectAnimator.start();
                                }
                            } else {
                                // The drag began away from the top, so dismissal needs y past
                                // start plus threshold: start 400 with threshold 50 dismisses only
                                // beyond 450.
                                if (impl.boxBkg.getY() > layoutStartY + DialogX.touchSlideTriggerThreshold) {
                                    impl.preDismiss();
                                } else if (impl.boxBkg.getY() != layoutStartY) {
                                    // Snaps back to the unsafe-place top rather than to
                                    // bkgEnterAimY.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(impl.boxBkg, "y", impl.boxBkg.getY(), impl.boxRoot.getUnsafePlace().top);
                                    objectAnimator.setDuration(300);
                                    objectAnimator.start();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!dragging) break;
                            // New box y is its current y plus the finger's travel since
                            // touchStartY: box at 100, finger moving from 300 to 340 gives 140.
                            float y = impl.boxBkg.getY() + event.getY() - touchStartY;
                            // With scrollable content, the box moves only while the content sits
                            // at scroll distance 0, and lockScroll(true) then holds the content
                            // still during the drag.
                            if (impl.scrollView.isCanScroll()) {
                                if (y > impl.boxRoot.getUnsafePlace().top) {
                                    if (impl.scrollView.getScrollDistance() == 0) {
                                        if (impl.scrollView instanceof ScrollController) {
                                            ((ScrollController) impl.scrollView).lockScroll(true);
                                        }
                                        impl.boxBkg.setY(y);
                                    } else {
                                        // Content is still scrolled: rebasing touchStartY stops
                                        // the box jumping by the travel spent scrolling once the
                                        // content reaches the top.
                                        touchStartY = event.getY();
                                    }
                                } else {
                                    // Dragged above the top: unlock scrolling and pin the box at
                                    // the top so the content scrolls instead.
                                    if (impl.scrollView instanceof ScrollController) {
                                        ((ScrollController) impl.scrollView).lockScroll(false);
                                    }
                                    impl.boxBkg.setY(impl.boxRoot.getUnsafePlace().top);
                                }
                            } else {
                                if (y > impl.boxRoot.getUnsafePlace().top) {
                                    impl.boxBkg.setY(y);
                                    // Consumes the move only while the box is below the top.
                                    return true;
                                } else {
                                    impl.boxBkg.setY(impl.boxRoot.getUnsafePlace().top);
                                }
                            }
                            break;
                    }
                    return false;
                }
            });
        } else {
            // Interception is off: unlock any scroll an earlier binding may have locked, and
            // remove the listener.
            if (impl.scrollView instanceof ScrollController) {
                ((ScrollController) impl.scrollView).lockScroll(false);
            }
            impl.bkg.setOnTouchListener(null);
        }
    }
}
