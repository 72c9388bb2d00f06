package com.calvetix.camera;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;

/**
 * Holds drag state for one touch sequence. dragging is set on ACTION_DOWN and cleared on ACTION_UP
 * or ACTION_CANCEL, so a MOVE without a preceding DOWN is ignored.
 */
public class DialogSlideTouchHandler {
    public float lastY;
    public float touchStartY;
    public boolean dragging = false;
    public float layoutStartY;

    public DialogSlideTouchHandler(final BottomDialog dialog, final BottomDialog.u766au723du5744u9285u73ceu51bcu9061 config) {
        bindDialog(dialog, config);
    }

    public void bindDialog(final BottomDialog dialog, final BottomDialog.u766au723du5744u9285u73ceu51bcu9061 config) {
        // If anything is null, this returns without touching the listener, so any listener bound
        // earlier stays in place.
        if (dialog == null || config == null || config.癪爽坄銅珎冼遡 == null || config.沂謍腖猚猽坺 == null) return;
        if (dialog.镆焂葺劁捼惫葀獉脯()) {
            config.癪爽坄銅珎冼遡.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // A BottomDialogSlideEventLifecycleCallback sees each event first. Returning
                    // true consumes it and skips the built-in drag handling.
                    if (dialog.郟漑塮瀓許睶() instanceof BottomDialogSlideEventLifecycleCallback) {
                        if (((BottomDialogSlideEventLifecycleCallback) dialog.郟漑塮瀓許睶()).癪爽坄銅珎冼遡(dialog, view, event)) {
                            return true;
                        }
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchStartY = event.getY();
                            dragging = true;
                            // This start position decides both the dismiss threshold and the
                            // snap-back target on release.
                            layoutStartY = config.郾俒庸險隗父椫鴅凯.getY();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            lastY = config.沂謍腖猚猽坺.getScrollDistance();
                            dragging = false;
                            // Dismiss when dragged far enough down, otherwise snap back
                            if (layoutStartY == config.聋鯝嬠翖斀惓眷硃抚嵠.getUnsafePlace().top) {
                                // Dismiss thresholds: from the unsafe-place top, y must exceed top
                                // + 鼱璸塒钰敺兑烿掘 + DialogX.盎镯夺 (top 100, 200, 50 gives 350); from
                                // elsewhere, start + DialogX.盎镯夺.
                                if (config.郾俒庸險隗父椫鴅凯.getY() > config.聋鯝嬠翖斀惓眷硃抚嵠.getUnsafePlace().top + config.鼱璸塒钰敺兑烿掘 + DialogX.盎镯夺) {
                                    config.匡浏奢侦();
                                } else if (config.郾俒庸險隗父椫鴅凯.getY() != layoutStartY) {
                                    // Animates back to 鼱璸塒钰敺兑烿掘 over 300 ms, only if the layout
                                    // moved at all.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(config.郾俒庸險隗父椫鴅凯, "y", config.郾俒庸險隗父椫鴅凯.getY(), config.鼱璸塒钰敺兑烿掘);
                                    objectAnimator.setDuration(300);
                                    objectAnimator.start();
                                }
                            } else {
                                if (config.郾俒庸險隗父椫鴅凯.getY() > layoutStartY + DialogX.盎镯夺) {
                                    config.匡浏奢侦();
                                } else if (config.郾俒庸險隗父椫鴅凯.getY() != layoutStartY) {
                                    // Animates back to the unsafe-place top over 300 ms.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(config.郾俒庸險隗父椫鴅凯, "y", config.郾俒庸險隗父椫鴅凯.getY(), config.聋鯝嬠翖斀惓眷硃抚嵠.getUnsafePlace().top);
                                    objectAnimator.setDuration(300);
                                    objectAnimator.start();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!dragging) break;
                            // Layout position plus finger travel since touchStartY. For example,
                            // layout 100, down 40, move 70 gives 130.
                            float y = config.郾俒庸險隗父椫鴅凯.getY() + event.getY() - touchStartY;
                            // In this branch the layout follows the finger only while the scroll
                            // distance is 0. Otherwise touchStartY is rebased so the layout does
                            // not jump when content stops scrolling.
                            if (config.沂謍腖猚猽坺.聋鯝嬠翖斀惓眷硃抚嵠()) {
                                if (y > config.聋鯝嬠翖斀惓眷硃抚嵠.getUnsafePlace().top) {
                                    if (config.沂謍腖猚猽坺.getScrollDistance() == 0) {
                                        if (config.沂謍腖猚猽坺 instanceof ScrollHelper) {
                                            ((ScrollHelper) config.沂謍腖猚猽坺).setIntercept(true);
                                        }
                                        config.郾俒庸險隗父椫鴅凯.setY(y);
                                    } else {
                                        touchStartY = event.getY();
                                    }
                                } else {
                                    if (config.沂謍腖猚猽坺 instanceof ScrollHelper) {
                                        ((ScrollHelper) config.沂謍腖猚猽坺).setIntercept(false);
                                    }
                                    // Clamped so the layout never rises above the unsafe-place
                                    // top. Interception is released so the content scrolls again.
                                    config.郾俒庸險隗父椫鴅凯.setY(config.聋鯝嬠翖斀惓眷硃抚嵠.getUnsafePlace().top);
                                }
                            } else {
                                if (y > config.聋鯝嬠翖斀惓眷硃抚嵠.getUnsafePlace().top) {
                                    config.郾俒庸險隗父椫鴅凯.setY(y);
                                    // Only this path consumes a MOVE; every other event returns
                                    // false.
                                    return true;
                                } else {
                                    config.郾俒庸險隗父椫鴅凯.setY(config.聋鯝嬠翖斀惓眷硃抚嵠.getUnsafePlace().top);
                                }
                            }
                            break;
                    }
                    return false;
                }
            });
        } else {
            if (config.沂謍腖猚猽坺 instanceof ScrollHelper) {
                ((ScrollHelper) config.沂謍腖猚猽坺).setIntercept(false);
            }
            // In this branch the touch listener is removed and interception cleared.
            config.癪爽坄銅珎冼遡.setOnTouchListener(null);
        }
    }
}
