/*
 * Fluent contract whose setters return the builder, so style, cancelability, duration and colour
 * resources can be chained ahead of show(); getLayout exposes the root ViewGroup.
 */
package com.calvetix.camera;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface ViewBuilder {

    @NonNull
    ViewGroup getLayout();

    boolean isShowing();

    ViewBuilder setStyle(@NonNull RefreshFooter style);

    ViewBuilder setCancelable(boolean cancelable);

    ViewBuilder show();

    ViewBuilder setDuration(DurationUnit duration);

    ViewBuilder setBackgroundColors(@ColorRes int... resIds);
}
