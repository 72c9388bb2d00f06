// Stand-in for Android-SpinKit's SpinKitView (not served): an indeterminate ProgressBar whose drawable is tinted with setColor.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    // setColor 之前为空（ProgressBar 的构造方法也会设置 drawable）
    private Integer color;

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        this.color = color;
        Drawable drawable = getIndeterminateDrawable();
        if (drawable != null) drawable.setTint(color);
    }

    @Override
    public void setIndeterminateDrawable(Drawable drawable) {
        if (drawable != null && color != null) drawable.setTint(color);
        super.setIndeterminateDrawable(drawable);
    }
}
