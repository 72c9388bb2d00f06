package com.calvetix.camera;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import com.kongzue.dialogx.interfaces.ScrollController;

/**
 * Holds drag state for one touch sequence. dragging is set on ACTION_DOWN and cleared on ACTION_UP
 * or ACTION_CANCEL, so a MOVE without a preceding DOWN is ignored.
 */
public class DialogSlideTouchHandler {
    public float lastY;
    public float touchStartY;
    public boolean dragging = false;
    public float layoutStartY;

    public DialogSlideTouchHandler(final BottomDialog dialog, final BottomDialog.DialogImpl config) {
        bindDialog(dialog, config);
    }

    public void bindDialog(final BottomDialog dialog, final BottomDialog.DialogImpl config) {
        // If anything is null, this returns without touching the listener, so any listener bound
        // earlier stays in place.
        if (dialog == null || config == null || config.bkg == null || config.scrollView == null) return;
        if (dialog.isAllowInterceptTouch()) {
            config.bkg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // A BottomDialogSlideEventLifecycleCallback sees each event first. Returning
                    // true consumes it and skips the built-in drag handling.
                    if (dialog.getDialogLifecycleCallback() instanceof BottomDialogSlideEventLifecycleCallback) {
                        if (((BottomDialogSlideEventLifecycleCallback) dialog.getDialogLifecycleCallback()).onSlideTouchEvent(dialog, view, event)) {
                            return true;
                        }
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchStartY = event.getY();
                            dragging = true;
                            // This start position decides both the dismiss threshold and the
                            // snap-back target on release.
                            layoutStartY = config.boxBkg.getY();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            lastY = config.scrollView.getScrollDistance();
                            dragging = false;
                            // Dismiss when dragged far enough down, otherwise snap back
                            if (layoutStartY == config.boxRoot.getUnsafePlace().top) {
                                // Dismiss thresholds: from the unsafe-place top, y must exceed top
                                // + bkgEnterAimY + DialogX.touchSlideTriggerThreshold (top 100, 200, 50 gives 350); from
                                // elsewhere, start + DialogX.touchSlideTriggerThreshold.
                                if (config.boxBkg.getY() > config.boxRoot.getUnsafePlace().top + config.bkgEnterAimY + DialogX.touchSlideTriggerThreshold) {
                                    config.preDismiss();
                                } else if (config.boxBkg.getY() != layoutStartY) {
                                    // Animates back to bkgEnterAimY over 300 ms, only if the layout
                                    // moved at all.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(config.boxBkg, "y", config.boxBkg.getY(), config.bkgEnterAimY);
                                    objectAnimator.setDuration(300);
                                    objectAnimator.start();
                                }
                            } else {
                                if (config.boxBkg.getY() > layoutStartY + DialogX.touchSlideTriggerThreshold) {
                                    config.preDismiss();
                                } else if (config.boxBkg.getY() != layoutStartY) {
                                    // Animates back to the unsafe-place top over 300 ms.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(config.boxBkg, "y", config.boxBkg.getY(), config.boxRoot.getUnsafePlace().top);
                                    objectAnimator.setDuration(300);
                                    objectAnimator.start();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!dragging) break;
                            // Layout position plus finger travel since touchStartY. For example,
                            // layout 100, down 40, move 70 gives 130.
                            float y = config.boxBkg.getY() + event.getY() - touchStartY;
                            // In this branch the layout follows the finger only while the scroll
                            // distance is 0. Otherwise touchStartY is rebased so the layout does
                            // not jump when content stops scrolling.
                            if (config.scrollView.isCanScroll()) {
                                if (y > config.boxRoot.getUnsafePlace().top) {
                                    if (config.scrollView.getScrollDistance() == 0) {
                                        if (config.scrollView instanceof ScrollController) {
                                            ((ScrollController) config.scrollView).lockScroll(true);
                                        }
                                        config.boxBkg.setY(y);
                                    } else {
                                        touchStartY = event.getY();
                                    }
                                } else {
                                    if (config.scrollView instanceof ScrollController) {
                                        ((ScrollController) config.scrollView).lockScroll(false);
                                    }
                                    // Clamped so the layout never rises above the unsafe-place
                                    // top. Interception is released so the content scrolls again.
                                    config.boxBkg.setY(config.boxRoot.getUnsafePlace().top);
                                }
                            } else {
                                if (y > config.boxRoot.getUnsafePlace().top) {
                                    config.boxBkg.setY(y);
                                    // Only this path consumes a MOVE; every other event returns
                                    // false.
                                    return true;
                                } else {
                                    config.boxBkg.setY(config.boxRoot.getUnsafePlace().top);
                                }
                            }
                            break;
                    }
                    return false;
                }
            });
        } else {
            if (config.scrollView instanceof ScrollController) {
                ((ScrollController) config.scrollView).lockScroll(false);
            }
            // In this branch the touch listener is removed and interception cleared.
            config.bkg.setOnTouchListener(null);
        }
    }
}
