/*
 * Draws a percentage as a ring of short stroked arcs that starts at the top and runs clockwise.
 * setProgress stores the value and schedules a redraw, and onDraw turns it into degrees laid down
 * in 45-degree steps. Every constructor calls initPaint first because onDraw reads paint.
 */
package com.valsavia.retrocamera.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvetix.camera.DensityUtils;

public class StrokeProgressBar extends View {

    public Paint paint;
    /**
     * Percent of the ring to fill: 100 covers all 360 degrees, and 0 gives zero segments, so
     * nothing is drawn.
     */
    public int progress = 100;

    public StrokeProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public StrokeProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public StrokeProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The stroke is centred on the arc's path, so insetting the rectangle by the stroke width
        // keeps it inside the view bounds.
        float padding = paint.getStrokeWidth();
        RectF rect = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        int arc = 45;
        int off = 8;
        float remainingDegrees = progress * 360 * 0.01f;
        float start = -90f;
        // Example: progress 30 gives 108 degrees and ceil(2.4) = 3 segments, drawn as 37, 45 and
        // then min(18, 37) = 18 degrees; the min only clips the final, partial segment.
        int segmentCount = (int) Math.ceil(remainingDegrees / arc);
        // Segmented ring: even segments are shortened to leave a gap
        for (int i = 0; i < segmentCount; i++) {
            canvas.drawArc(rect, start, Math.min(remainingDegrees, i % 2 == 1 ? arc: arc - off), false, paint);
            start += arc;
            remainingDegrees -= arc;
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#1ef2f3"));
        paint.setStrokeWidth(DensityUtils.dp(2.5f));
    }
}
