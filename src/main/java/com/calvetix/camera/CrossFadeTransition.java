/*
 * A Glide transition that fades from whatever drawable the target already shows to the newly
 * loaded one, over a configured duration in milliseconds.
 */
package com.calvetix.camera;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * @Package: com.calvetix.camera
 * @Description: 交叉淡入淡出过渡
 */
public class CrossFadeTransition implements Transition<Drawable>{
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }
    @Override
    public boolean transition(Drawable current, Transition.ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // With no earlier drawable, fading starts from transparent, so the first image fades in
        // from empty.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{previous, current});
        drawable.setCrossFadeEnabled(crossFade);
        drawable.startTransition(duration);
        adapter.setDrawable(drawable);
        // Returning true tells Glide the adapter already holds the new drawable, so Glide does not
        // set it again.
        return true;
    }
}
