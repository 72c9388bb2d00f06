/*
 * Fills the view with a vertical two-colour gradient everywhere below a curve that starts at the
 * top-left corner, dips toward the bottom centre and rises back to the top-right corner. The
 * colours are read from the view's styled attributes when it is inflated from XML. Every
 * constructor calls initAttributes, so the paint exists before the first draw.
 */
package com.valsavia.retrocamera.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvetix.camera.R;

public class ArcView extends View {

    public int endColor;
    public Paint paint;
    public int startColor;

    public ArcView(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        initAttributes(context,attrs);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient is rebuilt on each draw from getHeight(), so it follows size changes:
        // startColor at the top edge, endColor at the bottom edge.
        LinearGradient linearGradient = new LinearGradient(0,0,0,getHeight(),startColor,endColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);

        Path path = new Path();
        path.moveTo(0,0);
        // The control point sits at (width/2, height), but a quadratic curve only reaches half way
        // toward its control point at its middle. For a 200px-tall view the lowest point of the
        // arc is therefore at y 100.
        path.quadTo(getWidth()*0.5f,getHeight(),getWidth(),0);
        path.lineTo(getWidth(),0);
        path.lineTo(getWidth(),getHeight());
        path.lineTo(0,getHeight());
        path.close();
        canvas.drawPath(path,paint);

    }


    public final void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // Without attributes there is nothing to read, so the paint is ready but both colour
        // fields keep their field defaults.
        if(attrs == null){
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        startColor = a.getColor(R.styleable.ArcView_av_startColor,Color.GRAY);
        endColor = a.getColor(R.styleable.ArcView_av_endColor,Color.LTGRAY);

        // The TypedArray must be recycled after reading so it can be reused.
        a.recycle();
    }
}
