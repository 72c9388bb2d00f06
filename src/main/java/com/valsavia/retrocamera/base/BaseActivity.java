/*
 * Supplies a generic activity base that inflates the subclass's layout, binds it through the
 * generated ViewBinding class named by the type argument, and then hands control to initViews.
 * Around that it offers shared helpers: AlertDialog and DialogX prompts, a camera and storage
 * permission flow, a loading dialog and main-thread delayed actions. In the permission flow, the
 * user may first be asked through showMessageDialog, the system request follows, and a denial
 * leads to showPermissionDeniedDialog. The loadingDialog and handler fields are shared state that
 * the helpers create lazily and onDestroy releases.
 */
package com.valsavia.retrocamera.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.Action;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.LoadingDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.calvetix.camera.PermissionResultCallback;
import com.calvetix.camera.PermissionUtils;
import com.calvetix.camera.R;
import com.calvetix.camera.ScreenUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.util.TextInfo;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

/**
 * @ClassName : BaseActivity
 * @Description : 基础Activity
 */
public abstract class BaseActivity<T extends ViewBinding> extends BaseAppCompatActivity {
    /**
     * Stays null when the binding type cannot be resolved by reflection, in which case the plain
     * inflated view is the content view.
     */
    public T binding;
    /**
     * Created on demand by showLoadingDialog and reset to null by dismissLoadingDialog and
     * onDestroy, so each show after a dismiss builds a fresh instance.
     */
    public LoadingDialog loadingDialog; // 全局的LoadingDialog实例
    /**
     * Created lazily by postDelayedAction; null means no delayed action was ever posted.
     */
    public Handler handler;

    /** @noinspection unchecked*/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflates getLayoutId() first and then tries to bind that same view, so the layout id
        // must belong to the binding type given as T.
        super.onCreate(savedInstanceState);

        // 初始化binding
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        // The type argument is read from the runtime class's direct generic superclass, so it
        // resolves when the concrete activity directly extends BaseActivity with a concrete
        // binding type.
        try {
            if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
                Class<T> tClass = (Class<T>) Objects.requireNonNull(type).getActualTypeArguments()[0];
                // Generated binding classes expose a static bind(View), so the receiver passed to
                // invoke is null.
                binding = (T) tClass.getDeclaredMethod("bind", View.class).invoke(null, view);
            }
        } catch (Resources.NotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On any of the caught failures binding simply stays null and setup continues with the
            // raw view.
            e.printStackTrace();
        }

        // 布局视图
        setContentView(binding != null ? binding.getRoot() : view);
        // Runs after setContentView, so subclasses can use binding and the view tree inside
        // initViews.
        initViews();
    }

    /**
     * Clears the loading dialog and pending handler posts so neither outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 在Activity销毁时释放Dialog
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // 取消未执行的延迟任务
        cancelDelayedAction();
    }

    /**
     * 显示确认对话框
     * @param message 要显示的消息
     * @param confirmAction 确认按钮点击后执行的动作
     * @param cancelAction 取消按钮点击后执行的动作
     */
    public void showConfirmDialog(String message, Action confirmAction, Action cancelAction) {
        // 创建主容器
        LinearLayout mainLayout = new LinearLayout(context);
        // The message sits in a custom vertical layout instead of the builder's message, which
        // lets it be centred with its own padding and size.
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        // 添加消息文本(居中且非黑体)
        int padding = DensityUtils.dpToPx(20);
        TextView messageText = new TextView(context);
        messageText.setText(message);
        messageText.setPadding(padding, padding, padding, padding);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextSize(19);
        messageText.setTextColor(Color.BLACK);

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mainLayout.addView(messageText, contentParams);

        // 创建对话框
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(mainLayout) // 设置自定义视图
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (confirmAction != null) {
                            confirmAction.run();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (cancelAction != null) {
                            cancelAction.run();
                        }
                    }
                })
                .create();

        // The dialog's buttons are only available once it has been shown, which is why styling
        // follows show().
        dialog.show();

        // 设置按钮样式(确定按钮 - 黑体)
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextSize(15);
            positiveButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.ma));
        }

        // 设置按钮样式(取消按钮 - 非黑体)
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextSize(15);
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.ci));
        }

        // 添加圆角效果
        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable background = new GradientDrawable();
            float cornerRadius = DensityUtils.dpToPx(12);
            background.setCornerRadius(cornerRadius);
            background.setColor(Color.WHITE);
            window.setBackgroundDrawable(background);

            // 设置对话框宽度为屏幕宽度的85%
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // Width is 85% of the real screen width, truncated to an int; for example 1080 px
                // gives 918 px.
                layoutParams.width = (int) (ScreenUtils.getRealScreenWidth() * 0.85f);
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Runs action at once when the camera permission is already granted; otherwise the system
     * request is wrapped in a task that either runs immediately (empty featureName) or only after
     * the user taps continue in showMessageDialog. A granted request runs action, a denied one
     * opens showPermissionDeniedDialog with the denied names.
     */
    public void requestCameraPermission(String featureName, Action action) {
        if (!PermissionUtils.hasCameraPermission()) {
            Action requestPermissionTask = new Action() {
                @Override
                public void run() {
                    PermissionUtils.requestCamera(new PermissionResultCallback() {
                        @Override
                        public void onSuccess() {if (action != null) {action.run();}}
                        @Override
                        public void onDenied(List<String> deniedPermissions) {showPermissionDeniedDialog(deniedPermissions);}
                    });
                }
            };

            // if featureName is null or empty, then directly request camera permission
            if (TextUtils.isEmpty(featureName)) {requestPermissionTask.run();}
            else {showMessageDialog(
                    featureName + "功能需要获取相机权限，是否继续前往？",
                    requestPermissionTask
            );}
        }
        else if (action != null) {action.run();}
        // 如果已经有权限，直接执行Action
    }

    /**
     * The text is passed as the dialog title with a null message body, so msgInfo styles the
     * title; the cancel button runs nothing and the method is final so subclasses keep this
     * layout.
     */
    public final void showMessageDialog(String message, Action agreeAction) {
        // 正文样式
        TextInfo msgInfo = new TextInfo();
        msgInfo.setBold(false);
        msgInfo.setFontSize(19);

        // 按钮样式
        TextInfo okBtnTextInfo = new TextInfo();
        okBtnTextInfo.setFontColor(ContextCompat.getColor(context, R.color.oa))
                .setBold(true);

        TextInfo cancelBtnTextInfo = new TextInfo();
        cancelBtnTextInfo.setFontColor(ContextCompat.getColor(context, R.color.ci));

        showStyledMessageDialog(
                message,
                msgInfo,
                null,
                null,
                "继续",
                okBtnTextInfo,
                new Action() {
                    @Override
                    public void run() {if (agreeAction != null) {agreeAction.run();}}
                },
                "取消",
                cancelBtnTextInfo,
                null
        );
    }

    public void applyStatusBarMargin(View view) {
        // 获取布局参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // 检查布局参数是否为MarginLayoutParams的子类
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Each call adds the status bar height on top of the current top margin, so calling
            // twice on one view doubles the shift; for example a top margin of 8 px with a 63 px
            // bar becomes 71 px. Layout params are set back in every case so the change is
            // applied.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

            // 获取状态栏高度
            int statusBarHeight = UltimateBarX.getStatusBarHeight();

            // 设置外边距
            marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    marginLayoutParams.topMargin + statusBarHeight,
                    marginLayoutParams.rightMargin,
                    marginLayoutParams.bottomMargin
            );
        }

        // 应用布局参数
        view.setLayoutParams(layoutParams);
    }

    /**
     * Builds a light-themed DialogX MessageDialog whose ok and cancel buttons run the given
     * actions, each of which may be null.
     */
    public void showStyledMessageDialog (
            CharSequence titleText,
            TextInfo titleInfo,

            CharSequence messageText,
            TextInfo messageInfo,

            CharSequence okText,
            TextInfo okTextInfo,
            Action agreeAction,

            CharSequence cancelText,
            TextInfo cancelTextInfo,
            Action cancelAction
    ) {
        MessageDialog dialog = MessageDialog.build();
        dialog.setTheme(DialogX.THEME.LIGHT); // 浅色主题
        dialog.setTitle(titleText).setTitleTextInfo(titleInfo)
                .setMessage(messageText).setMessageTextInfo(messageInfo)
                .setOkButton(okText).setOkTextInfo(okTextInfo).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        if (agreeAction != null) {agreeAction.run();}
                        // Returning false lets DialogX close the dialog after the action has run.
                        return false;
                    }
                });
        dialog.setCancelButton(cancelText).setCancelTextInfo(cancelTextInfo)
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        if (cancelAction != null) {cancelAction.run();}
                        return false;
                    }
                });
        dialog.show();
    }

    /**
     * 显示权限被拒绝的提示对话框
     * @param deniedPermissions 被拒绝的权限列表
     */
    public void showPermissionDeniedDialog(List<String> deniedPermissions) {
        // The prefix is four characters long, which the length checks and the span start below
        // rely on.
        CharSequence message = "请开启：";
        SpannableString spannableString = null;
        if (deniedPermissions != null) {
            StringBuilder builder = new StringBuilder(message);
            for (String permission : deniedPermissions) {
                // A separator is added only once a name follows the prefix, so for names A and B
                // the text becomes the prefix plus "A、B".
                if (builder.length() > 4) {builder.append("、");}
                builder.append(permission);
            }
            // The builder starts at length 4, so this branch runs whenever the list is non-null;
            // an empty list yields just the prefix with an empty span.
            if (builder.length() > 3) {
                message = builder;
                // 创建SpannableString并设置样式
                spannableString = new SpannableString(message);
                // 为权限名称部分设置颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.oa)); // 颜色
                // Colours from index 4 to the end, so only the permission names take the accent
                // colour; for prefix plus "A、B" the span covers indices 4 to 7.
                spannableString.setSpan(colorSpan, 4, spannableString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // 创建主容器
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        int padding15dp = DensityUtils.dpToPx(15);

        // 添加标题(居中，大字体)
        TextView titleText = new TextView(context);
        titleText.setText("权限已拒绝");
        titleText.setPadding(0, padding15dp, 0, padding15dp);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextSize(19);
        titleText.setTextColor(Color.DKGRAY);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mainLayout.addView(titleText, titleParams);

        // 添加消息文本(居左，黑色)
        TextView messageText = new TextView(context);
        // Falls back to the plain prefix when the list is null.
        messageText.setText(spannableString != null ? spannableString : message);
        messageText.setPadding(padding15dp, padding15dp, padding15dp, 0);
        messageText.setGravity(Gravity.LEFT);
        messageText.setTextSize(17);
        messageText.setTextColor(Color.BLACK);

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mainLayout.addView(messageText, contentParams);

        // 创建对话框
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(mainLayout) // 设置自定义视图
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        // Opens this app's system details screen, built from a package URI, so the
                        // user can grant the permission by hand.
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null) // 不需要点击监听
                .create();

        dialog.show();

        // 设置按钮样式
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextSize(15);
            positiveButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.oa));
        }

        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextSize(15);
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.ci));
        }

        // 添加圆角效果
        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable background = new GradientDrawable();
            float cornerRadius = DensityUtils.dpToPx(12);
            background.setCornerRadius(cornerRadius);
            background.setColor(Color.WHITE);
            window.setBackgroundDrawable(background);

            // 设置对话框宽度为屏幕宽度的85%
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = (int) (ScreenUtils.getRealScreenWidth() * 0.85f);
                window.setAttributes(layoutParams);
            }
        }
    }

    // 取消所有延迟任务
    public void cancelDelayedAction() {
        // Passing null removes every callback and message on this handler; the handler itself is
        // kept for later posts.
        if (handler != null) {
            // This handler carries only the delayed actions, so every pending post is removed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 删除已存在的加载对话框（如果有）
     */
    public void dismissLoadingDialog() {
        // dismissLoading is used here, while onDestroy uses dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
            // Setting null means the next showLoadingDialog call creates a new dialog.
            loadingDialog = null; // 确保每次都创建新的实例
        }
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {
        // Any exception while creating or updating the dialog is printed and ignored, so the
        // caller is not interrupted.
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(BaseActivity.this);
                loadingDialog.setCancelable(true);
            }
            // The spinner style is set only while the dialog is not yet showing, so a visible
            // dialog keeps its current spinner.
            if (!loadingDialog.isShowing()) {loadingDialog.setSpinnerStyle(7);}
            loadingDialog.setMessage("");
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * 显示自定义AlertDialog
     * @param title 弹窗标题
     * @param positiveText 确定按钮文本
     * @param positiveListener 确定按钮的点击监听器
     * @param negativeText 取消按钮文本
     * @param negativeListener 取消按钮的点击监听器
     */
    public void showCustomAlertDialog(String title, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        // Unlike the other dialogs this one uses the activity itself as its context and has no
        // message body, only a custom title and two buttons.
        TextView titleTextView = new TextView(this);
        titleTextView.setText(title);
        titleTextView.setPadding(DensityUtils.dpToPx(20), DensityUtils.dpToPx(20), 0, 0);
        titleTextView.setGravity(Gravity.LEFT);
        titleTextView.setTextSize(19);
        titleTextView.setTextColor(Color.BLACK);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCustomTitle(titleTextView)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create();

        // The rounded background is applied before show(), while the button colours must wait
        // until after it.
        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable background = new GradientDrawable();
            float cornerRadius = DensityUtils.dpToPx(5);
            background.setCornerRadius(cornerRadius);
            background.setColor(Color.parseColor("#fafafa")); // 设置背景颜色

            window.setBackgroundDrawable(background);
        }

        // Buttons are fetched after show(), when the dialog has created them.
        dialog.show();
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        // 自定义按钮文本大小和颜色
        positiveButton.setTextSize(16);
        negativeButton.setTextSize(16);
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.ma));
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.ch));
    }

    /**
     * 延时执行方法
     * @param action 要执行的任务
     * @param delayMillis 延迟毫秒
     */
    public void postDelayedAction(Action action, long delayMillis) {
        // Bound to the main looper, so actions always run on the UI thread whatever thread posts
        // them.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Each call adds another pending post, so an action can run more than once.
        // cancelDelayedAction removes all of them.
        handler.postDelayed(action::run, delayMillis);
    }

    /**
     * Same shape as requestCameraPermission, except that the system request is issued from the
     * Action handed to requestStorageRationale rather than directly.
     */
    public void requestStoragePermission(String featureName, Action action) {
        if (!PermissionUtils.hasStoragePermission()) {
            Action requestPermissionTask = new Action() {
                @Override
                public void run() {
                    // The grant and denial handling lives inside this rationale callback, so
                    // action runs only on the success path of that request.
                    PermissionUtils.requestStorageRationale(new Action() {
                        @Override
                        public void run() {
                            PermissionUtils.requestStoragePermission(new PermissionResultCallback() {
                                @Override
                                public void onSuccess() {if (action != null) {action.run();}}
                                @Override
                                public void onDenied(List<String> deniedPermissions) {showPermissionDeniedDialog(deniedPermissions);}
                            });
                        }
                    });
                }
            };

            // A non-empty featureName first asks the user through showMessageDialog, and the
            // request runs only after they tap continue.
            if (TextUtils.isEmpty(featureName)) {requestPermissionTask.run();} // directly request storage permissions
            else {showMessageDialog(
                    featureName + "功能需要媒体和文件访问权限，是否继续前往？",
                    requestPermissionTask
            );}
        }
        else if (action != null) {action.run();}
    }

    /**
     * 通知相册等媒体应用刷新文件
     * @param filePath 文件路径
     */
    public void scanMediaFile(String filePath) {
        // Builds a file URI from the raw path and broadcasts it so media apps can pick up the new
        // or changed file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    // Abstract method to initiate views
    public abstract void initViews();
    /**
     * Inflated at the start of onCreate, before binding and before initViews is called.
     */
    @LayoutRes public abstract int getLayoutId();
}
