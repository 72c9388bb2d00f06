// Stand-in for SweetAlertDialog (not served): a dialog with title, content and confirm/cancel buttons calling their listeners.
package com.cazaea.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * In this stub, alertType is ignored and every dialog is a plain title, text and buttons view,
 * unlike the SweetAlertDialog library, where the type selects a success, error, warning or
 * progress icon with its animation, and where dismissal is animated rather than immediate.
 */
public class SweetAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView titleView, contentView;
    private final Button confirmButton, cancelButton;

    /** alertType：此替身只有普通样式 */
    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        int p = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(p, p, p, p);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        contentView = new TextView(context);
        contentView.setPadding(0, p, 0, p);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = new Button(context);
        cancelButton.setVisibility(View.GONE);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        box.addView(titleView);
        box.addView(contentView);
        box.addView(buttons);
        setContentView(box);
        setConfirmClickListener(null);
        setCancelClickListener(null);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentView.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    /** listener 为空时按钮只关闭对话框 */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmButton.setOnClickListener(v -> click(listener));
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelButton.setOnClickListener(v -> click(listener));
        return this;
    }

    private void click(OnSweetClickListener listener) {
        if (listener != null) listener.onClick(this);
        else dismiss();
    }
}
