/*
 * Drives the about screen opened from the home screen and checks each entry in turn: opaque
 * background gradient, copying contact ids to the clipboard, sharing app info through a chooser,
 * the machine-code dialog, an option toggle, feedback and profile screens, and four web pages
 * opened in WebHtmlActivity. Entries are found by their visible text, and every tap is followed by
 * AppDriver.idle so posted work, toasts and dialogs settle before the checks.
 */
package com.valsavia.retrocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlActivity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetix.camera.DeviceUtils;
import com.calvetix.camera.R;
import com.valsavia.retrocamera.ui.AboutActivity;
import com.xvx.sdk.payment.utils.PayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 关于页：首页设置按钮打开，每个入口做它的 AboutActions 方法说的事。 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private Activity about;

    /** 在视图树里找文字为 text 的视图。 */
    private static View find(View view, String text) {
        // Depth-first search returning the first view, in child order, whose text equals the
        // string exactly; null when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(String entry) {
        // A missing entry makes find return null, so the click throws and fails the test.
        find(about.getWindow().getDecorView(), entry).performClick();
        AppDriver.idle();
    }

    private Intent opened(Class<?> screen, String title) {
        // getNextStartedActivity takes the intent off the queue, so each start is seen once.
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity shown = AppDriver.start(intent);
        // The started screen must show its title; finishing it keeps the about screen current for
        // the next tap.
        assertNotNull(find(shown.getWindow().getDecorView(), title));
        shown.finish(); // 返回关于页
        return intent;
    }

    private String clip() {
        // Reads the first item of the primary clip; if nothing was copied the call throws and the
        // test fails.
        return ((ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    /** 最近的提示文字（blankj 的提示用自己的视图，文字在 android:id/message）。 */
    private static String toast() {
        // The latest toast either has its own view, with the text in the message view, or only
        // plain text.
        View view = ShadowToast.getLatestToast().getView();
        return view != null ? ((TextView) view.findViewById(android.R.id.message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aboutEntriesFromHome() {
        Activity home = AppDriver.launch();
        home.findViewById(R.id.dq).performClick();
        about = AppDriver.follow(home);
        assertTrue(about instanceof AboutActivity);
        assertNotNull(find(about.getWindow().getDecorView(), "版本：1.0"));
        // 背景渐变的两种颜色不透明
        View bg = find(about.getWindow().getDecorView(), "版本：1.0");
        while (!(bg.getBackground() instanceof GradientDrawable)) bg = (View) bg.getParent();
        // Climbs from the version label to the first ancestor with a GradientDrawable background,
        // then checks that every colour has alpha 0xFF.
        for (int color : ((GradientDrawable) bg.getBackground()).getColors()) assertEquals(0xFF, Color.alpha(color));

        tap("复制客服微信");
        assertEquals("demo_wechat", clip());
        // Copying also shows a hint asking the user to switch apps and add the contact.
        assertNotNull(find(about.getWindow().getDecorView(), "微信号已经复制成功，请手动切换微信并添加好友"));
        tap("复制客服QQ");
        assertEquals("123456789", clip());

        tap("分享应用信息");
        // The share entry starts a chooser; the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String info = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text starts with the device info and a blank line, and mentions the package name.
        assertTrue(info, info.startsWith(DeviceUtils.getDeviceInfo() + "\n\n") && info.contains(about.getPackageName()));

        tap("机器码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Copying from the dialog puts the device info on the clipboard, shows a toast and closes
        // the dialog.
        find(dialog.getWindow().getDecorView(), "复制机器码").performClick();
        AppDriver.idle();
        assertEquals(DeviceUtils.getDeviceInfo(), clip());
        assertEquals("机器码已经复制", toast());
        assertFalse(dialog.isShowing());

        // The option starts off, so the first tap turns it on and the second turns it off again.
        tap("选项开关");
        assertEquals("选项已开启", toast());
        tap("选项开关");
        assertEquals("选项已关闭", toast());
        tap("邮箱反馈");
        // The email feedback entry only shows a toast naming itself.
        assertEquals("邮箱反馈", toast());

        tap("建议反馈");
        opened(FeedbackUIV2.class, "建议反馈");
        tap("个人资料");
        opened(PayUtils.PersonalDataUI.class, "个人资料");
        String[][] pages = {{"个人信息收集清单", "http://app.example/privacy_policy/personal_info_list_wenanzhushou.html"},
                {"第三方信息数据共享", "http://app.example/privacy_policy/info_share_wenanzhushou.html"},
                {"用户协议", "http://app.example/privacy_policy/user_agreement.html"},
                {"隐私政策", "http://app.example/privacy_policy/privacy_policy.html"}};
        // Each page entry opens WebHtmlActivity with the page's address in the "text" extra and
        // the entry's title on screen.
        for (String[] page : pages) {
            tap(page[0]);
            assertEquals(page[1], opened(WebHtmlActivity.class, page[0]).getStringExtra("text"));
        }
    }
}
