/*
 * Builds a modal loading dialog entirely in code: a spinner above a hidden message, centred on a
 * rounded background, in a square window sized from the real screen width. The constructor builds
 * the views through initView. setSpinnerStyle picks the spinner drawable and shows the dialog.
 * setMessage reveals and fills the text, widening the window the first time. dismissLoading
 * unschedules the drawable and closes the dialog. spinnerView, messageView and spinnerDrawable are
 * shared by all these calls.
 */
package com.calvetix.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.SpinKitView;

public class LoadingDialog extends Dialog {
    /**
     * Stays null until setSpinnerStyle gets a value from 0 to 11; dismissLoading unschedules it
     * only when set.
     */
    public SpinnerDrawable spinnerDrawable;
    public SpinKitView spinnerView;
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.v9);
        // initView and setWindowSize are final, so no subclass override runs from this
        // constructor, and the views exist before any other method is called.
        initView(context);
    }

    public void dismissLoading(){
        // spinnerView is null only if initView never ran; in that case the dialog is not dismissed
        // either.
        if(spinnerView==null){
            return;
        }
        if(spinnerDrawable!=null){
            spinnerView.unscheduleDrawable(spinnerDrawable);
        }
        this.dismiss();
    }

    /**
     * 更新文本
     */
    public void setMessage(String msg){
        if(messageView==null){
            return;
        }
        // A null or empty message is ignored, so the text already shown stays.
        if(TextUtils.isEmpty(msg)){
            return;
        }
        // Only the first non-empty message makes the text visible and grows the window from 25% to
        // 35% of the screen width, e.g. on a 1080 px screen from 270 to 378 px square.
        if(messageView.getVisibility()==View.GONE){
            messageView.setVisibility(View.VISIBLE);
            setWindowSize((int) (ScreenUtils.getRealScreenWidth()*0.35f));
        }
        messageView.setText(msg);
    }

    public final void initView(Context context){
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        spinnerView = new SpinKitView(context);
        spinnerView.setColor(ContextCompat.getColor(context,R.color.ma));
        // One fifth of the width, e.g. 216 px on a 1080 px screen, which fits inside the initial
        // 270 px window.
        int spinnerSize = ScreenUtils.getRealScreenWidth()/5;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(spinnerSize,spinnerSize);
        linearLayout.addView(spinnerView,layoutParams);

        messageView = new TextView(context);
        messageView.setTextColor(ContextCompat.getColor(context,R.color.ma));
        // DensityUtils already gives pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling
        // twice.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px( 14f));
        messageView.setTypeface(Typeface.DEFAULT_BOLD);
        messageView.setVisibility(View.GONE);
        messageView.setPadding(0,DensityUtils.dp2px(5f),0,0);

        ViewGroup.LayoutParams messageLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(messageView,messageLayoutParams);

        // The RelativeLayout centres the spinner-and-text column inside the fixed square window.
        RelativeLayout layout= new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(linearLayout,params);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(10f));
        gradientDrawable.setColor(ContextCompat.getColor(context,R.color.pb));//背景颜色
        layout.setBackground(gradientDrawable);

        setContentView(layout);

        setWindowSize((int) (ScreenUtils.getRealScreenWidth()*0.25f));

        setCancelable(false);//设置不可取消
        setCanceledOnTouchOutside(false);//设置点击外部不可取消
    }

    public final void setWindowSize(int size){
        // getWindow can be null, in which case the size is left as it is.
        Window window = getWindow();
        if(window==null){
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.1f;
        layoutParams.width = size;
        layoutParams.height = size;
        window.setAttributes(layoutParams);
        // FLAG_DIM_BEHIND is what makes the 0.1 dimAmount take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置背景变暗
    }

    /**
     * 设置加载样式
     */
    public void setSpinnerStyle(int spinnerStyle){
        // Values outside 0–11 keep the previous drawable (null if none was set yet) but still show
        // the dialog.
        switch (spinnerStyle){
            case 0:
                spinnerDrawable = new SpinnerStyle0();
                break;
            case 1:
                spinnerDrawable = new SpinnerStyle1();
                break;
            case 2:
                spinnerDrawable = new SpinnerStyle2();
                break;
            case 3:
                spinnerDrawable = new SpinnerStyle3();
                break;
            case 4:
                spinnerDrawable = new SpinnerStyle4();
                break;
            case 5:
                spinnerDrawable = new SpinnerStyle5();
                break;
            case 6:
                spinnerDrawable = new SpinnerStyle6();
                break;
            case 7:
                spinnerDrawable = new SpinnerStyle7();
                break;
            case 8:
                spinnerDrawable = new SpinnerStyle8();
                break;
            case 9:
                spinnerDrawable = new SpinnerStyle9();
                break;
            case 10:
                spinnerDrawable = new SpinnerStyle10();
                break;
            case 11:
                spinnerDrawable = new SpinnerStyle11();
                break;
            default:
                break;
        }
        if(spinnerView!=null){
            spinnerView.setIndeterminateDrawable(spinnerDrawable);
        }
        // Every call also opens the dialog, so this doubles as the show call.
        show();
    }
}
