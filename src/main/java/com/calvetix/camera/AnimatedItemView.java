/*
 * Declares what an implementing view must offer: its root and content views, an animator update
 * listener built from an int, callbacks for item changes (given a RefreshKernel), offset changes
 * and touch events, animation and drag state, and a swipe ScrollBoundaryDecider and enabled flag.
 */
package com.calvetix.camera;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface AnimatedItemView {
    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int value);

    @NonNull
    View getContentView();

    @NonNull
    View getView();

    void onItemChanged(RefreshKernel itemData, View view, View otherView);

    void onOffsetChanged(int first, int second, int third);

    void onTouchEvent(MotionEvent motionEvent);

    boolean isAnimating();

    boolean isDragging();

    void setSwipeCallback(ScrollBoundaryDecider touchFilter);

    void setSwipeEnabled(boolean enabled);
}
