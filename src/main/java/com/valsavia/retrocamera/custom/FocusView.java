/*
 * Draws a tap-to-focus marker: a square focus image with a small indicator beside it that slides
 * vertically and reports its position as a 0–100 progress value. init fixes the sizes from the
 * screen width and hides the view. show places the marker centred on a touch point, restarts the
 * focus animation, centres the indicator and, unless sticky, starts the auto-hide timer. moveBy
 * then drags the indicator and reports each new position through the listener given to
 * setProgressListener. setSelectedState decides which image the focus square shows once its
 * animation ends.
 */
package com.valsavia.retrocamera.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calvetix.camera.Callback;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.R;
import com.calvetix.camera.ScreenUtils;

public class FocusView extends LinearLayout {
    public Context context;
    public ImageView focusImage;
    public ImageView indicatorImage;
    public int focusSize;
    public int indicatorSize;
    public int padding;
    public Handler handler;
    public Runnable hideRunnable;
    /**
     * Boxed flag read when the focus animation ends; show resets it to false on every call.
     */
    public Boolean selected;
    public int maxX;
    public LinearLayout.LayoutParams indicatorParams;
    /**
     * Indicator's top margin inside the row, kept between 0 and maxOffset; 0 is the top and maps
     * to progress 100, maxOffset is the bottom and maps to 0.
     */
    public int offset;
    public int maxOffset;
    public Animation focusAnimation;
    public Callback<Integer> progressListener;

    public FocusView(Context context) {
        super(context);
        init(context);

    }

    public FocusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public FocusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        padding = DensityUtils.dpToPx(10);
        setPadding(padding, padding, padding, padding);

        // Example: a 1080 px wide screen gives a 216 px focus square; if 20dp is 60 px, maxOffset
        // is 156.
        focusSize = (int) (ScreenUtils.getRealScreenWidth() *0.2f);
        indicatorSize = DensityUtils.dpToPx(20);
        maxOffset = focusSize - indicatorSize;
        // Largest left margin at which the focus square, the indicator and both paddings still fit
        // inside the screen width; past it, show moves the indicator to the left side.
        maxX = ScreenUtils.getRealScreenWidth() - focusSize - indicatorSize - padding * 2;
        setVisibility(View.GONE);

    }

    public void show(float x, float y,boolean sticky) {
        selected = false;
        // The cast needs the parent to supply margin layout params; subtracting half the square
        // and the padding puts the square's centre on (x, y).
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.topMargin = (int) (y - (focusSize * 0.5f) - padding);
        params.leftMargin = (int) (x - (focusSize * 0.5f) - padding);
        setLayoutParams(params);

        // Child views are created on the first show and reused; removeAllViews below lets them be
        // re-added in either order.
        if (focusImage == null) {
            focusImage = new ImageView(context);
        }
        if (indicatorImage == null) {
            indicatorImage = new ImageView(context);
            indicatorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hk));
            indicatorParams = new LayoutParams(indicatorSize, indicatorSize);
        }


        if (params.leftMargin > maxX) {//屏幕最右边，指示器向左
            // The indicator now comes first, so the row starts its width further left.
            params.leftMargin -= indicatorSize;
            removeAllViews();
            addView(indicatorImage, indicatorParams);
            addView(focusImage, new LayoutParams(focusSize, focusSize));
        } else {//指示器向右
            removeAllViews();
            addView(focusImage, new LayoutParams(focusSize, focusSize));
            addView(indicatorImage, indicatorParams);
        }


        // Loaded once; the listener picks the image when each run ends, using selected at that
        // moment, so setSelectedState called during the animation still takes effect.
        if (focusAnimation == null) {
            focusAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.b4);
            focusAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (focusImage != null) {
                        focusImage.setImageResource(selected ? R.mipmap.a0 : R.mipmap.z);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        //开始动画
        focusImage.setImageResource(R.mipmap.a1);
        focusImage.startAnimation(focusAnimation);
       // Starts the indicator halfway down its travel, e.g. (216 - 60) / 2 = 78 of 156, which the
       // formula below turns into 100 - 50 = 50.
       offset = (focusSize - indicatorSize) / 2;
        // indicatorParams is the object addView attached to indicatorImage, so the new margin
        // applies at the next layout.
        indicatorParams.setMargins(0, offset, 0, 0);

        //指示器位置换算为 0-100 的进度
        if (progressListener != null) {
            progressListener.onResult( Math.max(0,Math.min(100, 100 - Math.round(offset*100f/maxOffset) )));
        }

        if(!sticky){
            scheduleHide();
        }

        setVisibility(View.VISIBLE);
    }

    /**
     * Shifts the indicator by a vertical drag delta in pixels and does nothing before the first
     * show. The sum is truncated to int, then clamped, e.g. offset 150 plus 20 becomes 156 and
     * reports progress 0.
     */
    public void moveBy(float y) {
        if (indicatorParams == null || indicatorImage == null) {
            return;
        }
        offset = (int) (offset + y);
        offset = Math.max(0, Math.min(maxOffset, offset));
        indicatorParams.setMargins(0, offset, 0, 0);
        // Reassigning the params requests a layout, so the move is drawn.
        indicatorImage.setLayoutParams(indicatorParams);

        if (progressListener != null) {
            progressListener.onResult(Math.max(0,Math.min(100, 100 - Math.round(offset*100f/maxOffset) ) ));
        }
    }

    private void hide() {
        cancelHide();
        setVisibility(View.GONE);
    }

    public void cancelHide(){
        if(handler!=null){
            handler.removeCallbacks(hideRunnable);
        }
    }
    /**
     * Each call drops any pending hide and posts a fresh one, so repeated calls push the hide
     * back; the main-looper handler runs hide on the UI thread.
     */
    public void scheduleHide(){
        cancelHide();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (hideRunnable == null) {
            hideRunnable = () -> hide();
        }
        handler.postDelayed(hideRunnable,2500);//2.5秒后消失
    }
    public void setProgressListener(Callback<Integer> progressListener) {
        this.progressListener = progressListener;
    }


    public void setSelectedState(Boolean selected) {
        this.selected = selected;
    }
}
