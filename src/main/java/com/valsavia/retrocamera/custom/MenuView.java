/*
 * Draws a round toggle icon: a thin ring with the drawableStart icon scaled inside it and, when
 * inactive, a diagonal slash across it. init reads the icon and padding from XML attributes and
 * builds the two paints. setState flips active and requests a redraw, and onDraw renders the ring,
 * icon and optional slash from the current measured size.
 */
package com.valsavia.retrocamera.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calvetix.camera.BitmapUtils;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.DrawableUtil;
import com.calvetix.camera.R;

public class MenuView extends View {

    public Drawable icon;
    public boolean active;
    public Paint ringPaint;
    public Paint backgroundPaint;
    public int iconPadding;


    public MenuView(Context context) {
        super(context);
        init(context,null,0);
    }

    public MenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public MenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    /**
     * Only a plain colour background yields its colour; any other background, or none, gives
     * white. It is read once in init, so a later background change does not reach backgroundPaint.
     */
    private int getOriginBackgroundColor(){
        Drawable background = getBackground();
        int color = Color.WHITE;
        if(background instanceof ColorDrawable){
            color = ((ColorDrawable) background).getColor();
        }
        return color;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(icon==null){
            return;
        }
        Bitmap bitmap;
        if(icon instanceof BitmapDrawable){
            bitmap = ((BitmapDrawable) icon).getBitmap();
        }else{
            bitmap = DrawableUtil.toBitmap(icon);
        }

        // Non-bitmap drawables are rasterised on every draw; an empty result draws nothing, not
        // even the ring.
        if(BitmapUtils.isEmptyBitmap(bitmap)){
            return;
        }


        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Example: a 48 px square view where 1dp is 3 px and the padding is 12 px has radius 24,
        // draws the ring at radius 21, and fits the icon into a square of half-side 24 - 3 - 12 =
        // 9, so 18 px across.
        int radius = Math.min(width, height)/2;
        float cx = getMeasuredWidth()*0.5f;
        float cy = getMeasuredHeight()*0.5f;
        int ringWidth = DensityUtils.dpToPx(1);
        // The style is reset to STROKE here because the slash below leaves ringPaint set to FILL.
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(cx,cy,radius - ringWidth,ringPaint);
        int w = radius-ringWidth-iconPadding;
        canvas.drawBitmap(bitmap,new Rect(0,0,bitmap.getWidth(),bitmap.getHeight()),new RectF(cx-w,cy-w,cx+w,cy+w),ringPaint);

        if(!active){//显示斜杠
            float verticalMargin = height*0.5f;
            // The rotation stays on the canvas for the rest of this draw; nothing is drawn after
            // the slash, so it is not restored.
            canvas.rotate(-45f,width*0.5f,height*0.5f);
            int lineWidth = DensityUtils.dpToPx(2);

            // A background-coloured bar 4dp wide first cuts a gap through ring and icon, then a
            // ring-coloured rounded bar 2dp wide is drawn inside it, leaving a 1dp gap on each
            // side; both stop two ring widths short of the view's ends.
            canvas.drawRect(new RectF(cx-lineWidth,cy-verticalMargin+ringWidth*2,cx+lineWidth,cy+verticalMargin-ringWidth*2),backgroundPaint);



            ringPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(new RectF(cx-lineWidth+DensityUtils.dpToPx(1),cy-verticalMargin+ringWidth*2,cx+lineWidth-DensityUtils.dpToPx(1),cy+verticalMargin-ringWidth*2),(lineWidth-DensityUtils.dpToPx(1))*4,(lineWidth-DensityUtils.dpToPx(1))*4,ringPaint);
        }



    }

    public void setState(boolean active){
        this.active = active;
        postInvalidate();
    }


    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.MenuView, defStyleAttr, 0);
        // With no attributes, as from the one-argument constructor, icon stays null and onDraw
        // draws nothing; the padding defaults to 4dp.
        icon =a.getDrawable(R.styleable.MenuView_android_drawableStart);
        iconPadding = (int) a.getDimension(R.styleable.MenuView_android_drawablePadding, DensityUtils.dpToPx(4));
        a.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.ma));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getOriginBackgroundColor());

        // Views start active, so no slash is drawn until setState(false).
        active = true;
    }
}
