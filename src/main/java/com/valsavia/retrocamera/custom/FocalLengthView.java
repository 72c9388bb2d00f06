/*
 * Horizontal zoom selector. At rest it shows up to three tappable circles labelled 1x, 3x and 5x;
 * while a finger drags, it draws a scrolling ruler of ticks from 1x to the maximum zoom. setMax
 * picks the tick spacing and enables or disables the view. onTouchEvent moves scrollPosition,
 * turns the offset under the view's centre into a zoom with pixelToZoom and reports it to a
 * ZoomListener rounded to one decimal. drawRuler fills scaleLength and segmentLengths, which drag
 * handling reads, and three seconds after a drag ends a runnable on the main looper puts the ruler
 * back and shows the labels again.
 */
package com.valsavia.retrocamera.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calvetix.camera.Action;
import com.calvetix.camera.Callback;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.R;
import com.calvetix.camera.ScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FocalLengthView extends View {

    /**
     * In the linear ruler a tick is 0.1x, so a major labelled tick every VALUE_SPACING ticks means
     * one label per whole 1x.
     */
    private final static int VALUE_SPACING = 10;
    private final static int LONG_TICK_LENGTH = 13;
    /**
     * Minor ticks are drawn at this fraction of tickLength, starting lower so that all ticks share
     * the same bottom end.
     */
    private final static float MINOR_RATIO = 0.5f;

    public ZoomListener listener;

    public Paint linePaint;
    public Paint labelPaint;

    public float touchDownX;
    public long touchDownTime;

    public boolean dragging;
    public boolean disabled;
    /**
     * X position of the ruler's 1x tick. The zoom is taken from centerX minus this value, so
     * dragging right lowers the zoom.
     */
    public float scrollPosition;
    public float centerX;
    public float maxZoom = 5f;
    public float scaleLength;
    /**
     * Pixel lengths of the 1x–3x, 3x–5x and 5x–max parts; only filled when maxZoom is above 5.
     */
    public float[] segmentLengths;
    public float tickSpacing;
    public float tickLength;
    public Paint scaleLabelPaint;
    public float scaleTextHeight;
    public float labelPadding;
    public float labelAreaHeight;
    public Paint dotPaint;
    public float textHeight;
    public float dotRadius;
    /**
     * Flat list of x0, y0, x1, y1 groups, one group per tick, cleared and reused on each ruler
     * draw.
     */
    public ArrayList<Float> linePoints;
    /**
     * Set by drawStaticLabels and index-aligned with labels; hitTestLabel and onLabelSelected rely
     * on that pairing.
     */
    public PointF[] dotCenters;
    public String[] labels;
    public Handler handler;
    public Runnable idleRunnable;

    public FocalLengthView(Context context) {
        super(context);
        initPaints(context);
    }

    public FocalLengthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public FocalLengthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asks each ancestor not to intercept this gesture, so horizontal drags are not taken over
        // by a scrolling parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (disabled) {
            return;
        }

        // dragging is set by a large enough move and cleared only by resetPosition after the idle
        // delay.
        if(dragging){
            drawRuler(canvas);
        } else {
            drawStaticLabels(canvas);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Each layout puts the 1x tick back at the centre, which corresponds to zoom 1.
        centerX = getWidth()*0.5f;
        scrollPosition = centerX;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Exact sizes from the parent are used as given; otherwise the width is the screen width
        // and the height is the larger of a full dot with its stroke and the ruler's label area.
        setMeasuredDimension(
                measureDimension(widthMeasureSpec, ScreenUtils.getRealScreenWidth()),
                measureDimension(heightMeasureSpec, (int) Math.max(2*dotRadius+2*dotPaint.getStrokeWidth(),labelAreaHeight))
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(disabled){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float lastX = touchDownX;
                float currentX = event.getX();
                float diffX = currentX - lastX;
                // A move must exceed a quarter of the tick spacing from the last anchor, e.g.
                // 1.75dp with 7dp spacing. touchDownX is then moved to the current x, so each step
                // applies only the new distance.
                if(Math.abs(diffX) > tickSpacing * 0.25f){
                    // 移动距离超过可区分间距，开始拖动
                    dragging = true;
                    touchDownX = currentX;

                    float newPosition = scrollPosition + diffX;
                    // Keeps the offset centerX - scrollPosition within 0..scaleLength. scaleLength
                    // is only set in drawRuler and cleared by setMax, so until the ruler is drawn
                    // for the current max the range is a single point and the reported zoom is 1.
                    clampAndNotify(newPosition, centerX - scaleLength, centerX, new Callback<Float>() {
                        @Override
                        public void onResult(Float position) {
                            scrollPosition = position;
                            postInvalidate();

                            if (listener != null) {
                                // The zoom is rounded half up to one decimal before reporting,
                                // e.g. 2.37 becomes 2.4.
                                float zoom = pixelToZoom(centerX - scrollPosition);
                                listener.onZoomChanged(BigDecimal.valueOf(zoom).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                            }
                        }
                    });
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Records where and when the press began for tap detection, and cancels a pending
                // reset so a new touch keeps the ruler where it is.
                touchDownX = event.getX();
                touchDownTime = System.currentTimeMillis();
                cancelIdleCallback();
                break;
            case MotionEvent.ACTION_UP:
                float currentTouchX = event.getX();
                float currentTouchY = event.getY();

                // A tap needs no drag in progress, less than a quarter tick of movement and
                // release within one second. The dot under the finger, if any, is then selected.
                if(!dragging
                        && Math.abs(currentTouchX - touchDownX) < tickSpacing * 0.25f
                        && System.currentTimeMillis() - touchDownTime < 1000){
                    // 点击事件
                    hitTestLabel(currentTouchX,currentTouchY,this::onLabelSelected);
                }

                // After a drag, onIdle is reported at once while the ruler stays visible for three
                // more seconds.
                if(dragging){
                    // 拖放结束
                    scheduleIdle(this::resetPosition);
                    if (listener != null) {
                        listener.onIdle();
                    }
                }

                break;
        }

        return true;
    }

    public void setMax(Float max) {
        // A negative max blanks the view and makes it swallow touches without acting; maxZoom
        // keeps its previous value.
        if (max < 0) {
            disabled = true;
        } else {
            disabled = false;
            maxZoom = max;
            // The ruler's length belongs to the old max, so it is measured again at the next draw.
            scaleLength = 0;
            // Wider spacing for larger ranges: max 3 gives 7dp, max 10 gives 13dp and max 20 gives
            // 8dp.
            tickSpacing = DensityUtils.dp(max <= 5 ? 7 : max <= 15 ? 13f : 8f );
        }

        postInvalidate();
    }

    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    private void onLabelSelected(Integer index) {
        if (listener != null) {
          // The zoom comes from the label text with the x removed, e.g. "3x" gives 3.0.
          float newZoom = Float.parseFloat(labels[index].replace("x",""));
          listener.onZoomChanged(BigDecimal.valueOf(newZoom).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue());
          listener.onIdle();
        }
    }

    /**
     * onZoomChanged receives one-decimal zooms from drags and taps; onIdle follows a tap or the
     * end of a drag.
     */
    public interface ZoomListener {
        void onZoomChanged(float zoom);
        void onIdle();
    }

    public final void initPaints(Context context) {

        // 点
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.j0));
        dotPaint.setStrokeWidth(DensityUtils.dp(1));

        // 标签
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(DensityUtils.sp(13));
        Rect bounds = new Rect();
        labelPaint.getTextBounds("10x", 0, 3, bounds );
        textHeight = bounds.height();
        // The dot radius is derived from the bounds of the widest label "10x", so each circle's
        // diameter is 1.5 times the larger side of that text.
        dotRadius = Math.max(bounds.height(),bounds.width())*0.75f;

        // For line
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(DensityUtils.dp(2));


        scaleLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleLabelPaint.setColor(Color.WHITE);
        scaleLabelPaint.setTextSize(DensityUtils.sp(13));
        tickSpacing = DensityUtils.dp(7);
        tickLength = DensityUtils.dp(LONG_TICK_LENGTH);
        Rect scaleLabelBounds = new Rect();
        scaleLabelPaint.getTextBounds("10x", 0, 3, scaleLabelBounds );
        scaleTextHeight = scaleLabelBounds.height();
        labelPadding = DensityUtils.dp(5);
        // Height the ruler needs: the label text, the gap below it, and one full tick.
        labelAreaHeight = scaleTextHeight + labelPadding + tickLength;
    }


    // 在视图中心左右绘制倍率标签和圆点
    public final void drawStaticLabels(Canvas canvas){
        float centerY = getMeasuredHeight()*0.5f;
        // Baseline shifted down by half the text height so the label sits vertically centred
        // inside its dot.
        float baseLine = centerY + textHeight*0.5f;
        int spacing = DensityUtils.dp(10);

        PointF[] valuePos;
        // The dot count depends only on maxZoom: one dot up to 1, two up to 3, and otherwise three
        // dots labelled up to 5x, even when maxZoom is larger.
        if(maxZoom <= 1){
            labels = new String[]{"1x"};
            valuePos = new PointF[]{new PointF(centerX-labelPaint.measureText(labels[0])*0.5f,baseLine)};
            dotCenters = new PointF[]{new PointF(centerX,centerY)};
        }
        else if(maxZoom <= 3){
            labels = new String[]{"1x","3x"};
            // Two dots placed symmetrically about the centre, leaving 2*spacing between their
            // edges.
            float firstDotCenterX = centerX-dotRadius - spacing;
            float secondDotCenterX = centerX+dotRadius + spacing;
            valuePos = new PointF[]{
                    new PointF(firstDotCenterX-labelPaint.measureText(labels[0])*0.5f,baseLine),
                    new PointF(secondDotCenterX-labelPaint.measureText(labels[1])*0.5f,baseLine)
            };
            dotCenters = new PointF[]{
                    new PointF(firstDotCenterX,centerY),
                    new PointF(secondDotCenterX,centerY)
            };
        }
        else {
            labels = new String[]{"1x", "3x", "5x"};
            float secondDotCenterX = centerX;
            // Three dots with centres 2*dotRadius+spacing apart, leaving one spacing between
            // neighbouring edges.
            float firstDotCenterX = secondDotCenterX-2*dotRadius - spacing;
            float thirdDotCenterX = secondDotCenterX+2*dotRadius + spacing;
            valuePos = new PointF[]{
                    new PointF(firstDotCenterX - labelPaint.measureText(labels[0])*0.5f,baseLine),
                    new PointF(secondDotCenterX - labelPaint.measureText(labels[1])*0.5f,baseLine),
                    new PointF(thirdDotCenterX - labelPaint.measureText(labels[2])*0.5f,baseLine)
            };
            dotCenters = new PointF[]{
                    new PointF(firstDotCenterX,centerY),
                    new PointF(secondDotCenterX,centerY),
                    new PointF(thirdDotCenterX,centerY)
            };
        }

        for(int i = 0; i<valuePos.length; ++i){
            canvas.drawText(labels[i], valuePos[i].x, valuePos[i].y, labelPaint);
        }
        for(PointF p: dotCenters){
            canvas.drawCircle(p.x,p.y,dotRadius,dotPaint);
        }
    }

    public final void drawRuler(Canvas canvas) {
        float startX = scrollPosition;

        if(linePoints == null){
            linePoints = new ArrayList<>();
        }else {
            linePoints.clear();
        }

        int segmentCount,segmentIndex;
        // The label area is centred vertically, with label text at its top and ticks starting
        // labelPadding below the text baseline.
        float labelBaseLine = Math.max(0, (getMeasuredHeight() - labelAreaHeight) * 0.5f) + scaleTextHeight;
        float tickBaseLine = labelBaseLine + labelPadding;
        // At maxZoom 1 or less no ruler is drawn and scaleLength is left unchanged.
        if (maxZoom <= 1) {
            return;
        }
        else if (maxZoom <= 5) {
            // One tick per 0.1x, with a labelled major tick every 10. For example, maxZoom 3
            // gives 20 segments labelled 1x, 2x and 3x.
            segmentCount = Math.round((maxZoom - 1) / 0.1f);
            scaleLength = segmentCount * tickSpacing;
            // 1x -> maxZoom
            for (int i = 0; i <= segmentCount; i++) {
                // Major ticks fall at i = 0, 10, 20 and so on; the label (i+10)/10 maps these to
                // 1x, 2x, 3x.
                boolean isMajorTick = (i) % VALUE_SPACING == 0;
                float tickStartY = isMajorTick ? tickBaseLine : tickBaseLine + tickLength * MINOR_RATIO;
                linePoints.add(startX);
                linePoints.add(tickStartY);
                linePoints.add(startX);
                linePoints.add(tickBaseLine + tickLength);

                if(isMajorTick){
                    String text = ((i+VALUE_SPACING)/VALUE_SPACING) +"x";
                    canvas.drawText(text, startX - scaleLabelPaint.measureText(text)*0.5f, labelBaseLine, scaleLabelPaint);
                }

                startX += tickSpacing;
            }
        }
        else {
            // Non-linear scale: 10 ticks for 1x to 3x, 5 for 3x to 5x, then one tick per 1x.
            // maxZoom 10 gives 20 segments ending at 10x. segmentLengths keeps the three pixel
            // lengths for pixelToZoom.
            segmentLengths = new float[3];

            // Add scale to maxZoom: 1 -> 3
            segmentIndex = 0;
            segmentLengths[segmentIndex++] = VALUE_SPACING * tickSpacing;
            // Integer division makes this 5 ticks for the 3x–5x part.
            segmentLengths[segmentIndex++] = VALUE_SPACING / 2 * tickSpacing;

            // One tick per whole zoom step above 5, rounded, so maxZoom 10 adds 5 ticks.
            segmentCount = Math.round(maxZoom - 5f);
            segmentLengths[segmentIndex] = segmentCount * tickSpacing;
            // 5x -> maxZoom
            int totalSegments = VALUE_SPACING + 5 + segmentCount;
            scaleLength = totalSegments * tickSpacing;
            for (int i = 0; i <= totalSegments; i++) {
                // Labels appear only at 1x, 3x, 5x and the last tick. The last label is i minus
                // 10, which equals 5 plus the rounded steps above 5, e.g. "10x" for maxZoom 10.
                boolean isMajorTick = i == 0 || i == VALUE_SPACING || i == VALUE_SPACING + 5 || i == totalSegments;
                float tickStartY = isMajorTick ? tickBaseLine : tickBaseLine + tickLength * MINOR_RATIO;
                linePoints.add(startX);
                linePoints.add(tickStartY);
                linePoints.add(startX);
                linePoints.add(tickBaseLine + tickLength);

                if(isMajorTick){
                    String text;
                    if(i == 0){
                        text = "1x";
                    }else if(i == VALUE_SPACING){
                        text = "3x";
                    }else if(i == VALUE_SPACING + 5){
                        text = "5x";
                    }else {
                        text = (i-VALUE_SPACING) + "x";
                    }
                    canvas.drawText(text, startX - scaleLabelPaint.measureText(text)*0.5f, labelBaseLine, scaleLabelPaint);
                }

                startX += tickSpacing;
            }
        }

        // drawLines takes each four floats as one segment, so the list becomes one vertical stroke
        // per tick.
        float[] lineArray = new float[linePoints.size()];
        for(int i = 0; i<lineArray.length; ++i){
            lineArray[i] = linePoints.get(i);
        }
        canvas.drawLines(lineArray,linePaint);
    }


    public final void clampAndNotify(float value, float min, float max, Callback<Float> callback) {
        // The position is clamped so the centre stays between the 1x and the last tick. For
        // example, centerX 540 and scaleLength 140 allow 400 to 540.
        float newPosition = Math.min(max, Math.max(min, value));

        if(scaleLength == 0){ // maxZoom <= 1
            callback.onResult(newPosition);
            return;
        }

        if (newPosition < min) {
            return;
        }else if (newPosition > max) {
            return;
        }

        callback.onResult(newPosition);
    }


    /**
     * The handler is created lazily on the main looper. The runnable is made on the first call and
     * then reused, so cancelIdleCallback can remove it; it runs after 3000 ms.
     */
    public final void scheduleIdle(Action action){
        if(handler == null){
            handler = new Handler(Looper.getMainLooper());
        }
        if(idleRunnable == null){
            idleRunnable = action::run;
        }
        handler.postDelayed(idleRunnable,3*1000);
    }

    public void cancelIdleCallback() {
        if(handler != null ){
            // A null token removes every pending post of this runnable.
            handler.removeCallbacks(idleRunnable,null);
        }
    }

    /**
     * Ends drag mode and returns the ruler to the 1x position, so the next draw shows the static
     * labels.
     */
    private void resetPosition(){
        dragging = false;
        scrollPosition = centerX;
        postInvalidate();
    }

    public final int measureDimension(int measureSpec, int defaultSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        // Both AT_MOST and UNSPECIFIED fall back to the given default size.
        return mode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : defaultSize;
    }

    public final void hitTestLabel(float x,float y,Callback<Integer> callback){
        // Until drawStaticLabels has run there are no dots, so a tap does nothing.
        if(dotCenters == null || labels == null || dotCenters.length != labels.length) return;

        for(int i = 0; i< dotCenters.length; ++i){
            // The hit area is a square of side 2*dotRadius around each centre, and the first match
            // wins.
            if( Math.abs(dotCenters[i].x - x) < dotRadius && Math.abs(dotCenters[i].y - y) < dotRadius) {
                callback.onResult(i);
                return;
            }
        }
    }

    /**
     * 按照已绘制的位置倒推zoom level
     */
    public final float pixelToZoom(float offset) {
        // Zero offset returns 1 directly, which also avoids dividing by a scaleLength that is
        // still zero.
        if(offset == 0){
            return 1f;
        }
        // This inverts the drawRuler layout. At maxZoom 5 or below it is linear: with maxZoom
        // 3, half of scaleLength gives 2. Above 5 it works per segment: 12.5 ticks gives 3 +
        // 2.5/5*2 = 4, and at maxZoom 10, 17.5 ticks gives 5 + 2.5/5*5 = 7.5.
        if (maxZoom <= 5) {
            return 1f + offset / scaleLength * (maxZoom - 1);
        } else if (offset <= segmentLengths[0]) {
            return 1f + offset / segmentLengths[0] * 2;
        } else if (offset <= segmentLengths[0] + segmentLengths[1]) {
            return 3f + (offset - segmentLengths[0]) / segmentLengths[1] * 2;
        } else {
            return 5f + (offset - segmentLengths[0] - segmentLengths[1]) / segmentLengths[2] * (maxZoom - 5);
        }
    }

}
