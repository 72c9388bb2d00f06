/*
 * Overlays a rule-of-thirds grid: two vertical and two horizontal white lines that split the view
 * into nine cells. onMeasure works out the third of each side from the measured size, and onDraw
 * draws lines at those positions. setLineColor recolours the lines and redraws.
 */
package com.valsavia.retrocamera.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ReferenceLine extends View {

    public Paint linePaint;
    public int columnSpacing;
    public int rowSpacing;
    /**
     * Loop counters for onDraw, kept as fields; nothing else in this class reads them.
     */
    public int columnIndex;
    public int rowIndex;

    public ReferenceLine(Context context) {
        super(context);
        init(context);
    }

    public ReferenceLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReferenceLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before the first measure both spacings are 0, so nothing is drawn.
        if (columnSpacing != 0 && rowSpacing != 0) {
            // Two lines each way, at the first two multiples of the spacing, e.g. 1080 px gives
            // lines at 360 and 720.
            for (columnIndex = 1; columnIndex < 3 && columnIndex * columnSpacing < getWidth(); columnIndex++) {
                canvas.drawLine(columnSpacing * columnIndex, 0, columnSpacing * columnIndex, getHeight(), linePaint);
            }
            for (rowIndex = 1; rowIndex < 3 && rowIndex * rowSpacing < getHeight(); rowIndex++) {
                canvas.drawLine(0, rowSpacing * rowIndex, getWidth(), rowSpacing * rowIndex, linePaint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Truncates, so a 1000 px width gives 333 and lines at 333 and 666, slightly left of exact
        // thirds.
        columnSpacing = (int) (getMeasuredWidth() * 1.0f / 3);
        rowSpacing = (int) (getMeasuredHeight() * 1.0f / 3);
    }

    public void setLineColor(int lineColor) {
        if (linePaint != null) {
            linePaint.setColor(lineColor);
        }
        // postInvalidate asks for a redraw even when called off the UI thread.
        postInvalidate();
    }
}
