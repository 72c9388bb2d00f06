/*
 * Draws a circular button behind its image: a vertical gradient disc with a white glow, whose
 * colours switch to a darker pair while a finger is down. The view registers itself as its own
 * touch listener in init. onTouch tracks the pressed state, redraws, and calls the OnClickCallback
 * only when the finger lifts inside the bounds.
 */
package com.valsavia.retrocamera.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvetix.camera.DensityUtils;

public class GradientView extends AppCompatImageView implements View.OnTouchListener {

    public Paint paint;
    /**
     * Index 0 holds the normal colours and index 1 the pressed ones; onDraw picks between them by
     * pressed.
     */
    public int[] topColors;
    public int[] bottomColors;
    public boolean pressed;
    public int shadowRadius;

    public OnClickCallback clickListener;
    public interface OnClickCallback{
        void onClick();
    }

    public GradientView(Context context) {
        super(context);
        init(context);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int index = 0;
        if (pressed) {
            index = 1;
        }
        // The shader spans the full height, so the fill runs from the top colour at y 0 to the
        // bottom colour at the lower edge, clamped beyond.
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), topColors[index], bottomColors[index], Shader.TileMode.CLAMP));
        paint.setShadowLayer(shadowRadius, 0, 0, Color.WHITE);
        RectF rect = new RectF(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        // The radius loses the shadow twice, once in the rect and once here, which leaves room for
        // the glow: a 100 px wide view with a 6 px shadow draws a disc of radius 38 centred at 50.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2 - shadowRadius, paint);

        // Called after the disc, so the image content is drawn on top of it.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                postInvalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                pressed = false;
                postInvalidate();
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                //判断是否真的在view内部；取消的手势不算点击
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && x > 0 && y > 0 && x < getWidth() && y < getHeight()) {
                    if (clickListener != null) {
                        clickListener.onClick();
                    }
                }


                break;

        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the later UP
        // or CANCEL.
        return true;
    }

    public final void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        topColors = new int[]{Color.parseColor("#66619b"), Color.parseColor("#575474")};
        bottomColors = new int[]{Color.parseColor("#2a2a4f"), Color.parseColor("#26263b")};
        shadowRadius = DensityUtils.dpToPx(2);
        setOnTouchListener(this);

    }

    public void setClickListener(OnClickCallback clickListener) {
        this.clickListener = clickListener;
    }
}
