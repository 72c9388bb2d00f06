/*
 * Supplies the display transition for drawable loads. Results served from the memory cache get no
 * animation, and every other source gets one cross-fade transition that is created lazily from the
 * configured duration and flag, then reused. The Builder holds the duration, defaulting to 300,
 * and the cross-fade flag.
 */
package com.calvetix.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A factory class that produces transitions to animate the display of {@link
 * android.graphics.drawable.Drawable}s for a given load.
 */
public class DrawableTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public final boolean crossFadeEnabled;
    public CrossFadeTransition transition;

    public DrawableTransitionFactory(
            int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Only the memory-cache source skips animation; disk, remote and other sources, whether or
        // not they are the first resource, all get the shared cross-fade.
        return (dataSource == DataSource.MEMORY_CACHE ? NoTransition.<Drawable>get(): getTransition());
    }

    /**
     * Builds the transition on first call and returns that same instance afterwards, so duration
     * and flag are fixed at first use; the null check is not synchronized.
     */
    public final Transition<Drawable> getTransition(){
        if (transition == null) {
            transition = new CrossFadeTransition(duration,crossFadeEnabled);
        }
        return transition;
    }

    /**
     * A Builder class to facilitate constructing a new {@link DrawableTransitionFactory}.
     */
    public static class Builder {
        public final int duration;
        public boolean crossFadeEnabled;

        public Builder() {
            // A 300 duration is used when none is given; crossFadeEnabled stays false unless set
            // on the Builder before build().
            this(300);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public DrawableTransitionFactory build() {
            return new DrawableTransitionFactory(duration, crossFadeEnabled);
        }
    }
}
