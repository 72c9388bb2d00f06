// Stand-in for Android-SpinKit's sprite drawables (not served): a solid shape in its tint colour, turned by the ProgressBar's level.
package com.calvetix.camera;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SpinnerDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 0：方块；n：n+1 个圆点围成一圈
    private final int style;

    public SpinnerDrawable(int style) {
        this.style = style;
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX(), cy = b.exactCenterY(), r = Math.min(b.width(), b.height()) / 2f;
        canvas.save();
        // Rotation comes only from the level (0 to 10000 gives 0 to 360 degrees). The library's
        // sprites run their own animators instead.
        canvas.rotate(getLevel() * 360f / 10000, cx, cy);
        if (style == 0) {
            canvas.drawRect(cx - r / 2, cy - r / 2, cx + r / 2, cy + r / 2, paint);
        } else {
            for (int i = 0; i <= style; i++) {
                double a = 2 * Math.PI * i / (style + 1);
                canvas.drawCircle(cx + (float) Math.cos(a) * r * 0.7f, cy + (float) Math.sin(a) * r * 0.7f, r * 0.2f, paint);
            }
        }
        canvas.restore();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) paint.setColor(tint.getDefaultColor());
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
