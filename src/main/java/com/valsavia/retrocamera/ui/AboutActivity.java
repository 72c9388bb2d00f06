/*
 * Shows the about screen. onCreate sets the layout, then replaces the R.id.fk container with a
 * fragment built by BaseAboutFragment.createAboutFragment from an anonymous AboutFragmentProvider.
 * That provider supplies three pieces: the concrete fragment, an AboutActions object whose
 * callbacks answer the fragment's buttons, and an AboutFragmentStyle covering colors, icon,
 * version text and section toggles. The callbacks copy contact ids, share device info, open web
 * pages and feedback, and show a machine-code dialog. Most of them reach the current activity
 * through ActivityNavigator.getActivity() rather than through this instance.
 */
package com.valsavia.retrocamera.ui;

import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlActivity;
import android.app.ui.WebHtmlUI;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.calvetix.camera.R;
import com.calvetix.camera.ShareUtils;
import com.calvetix.camera.AboutActions;
import com.calvetix.camera.DeviceUtils;
import com.calvetix.camera.StringUtils;
import com.calvetix.camera.AboutFragmentProvider;
import com.blankj.utilcode.util.ClipboardUtils;
import com.calvetix.camera.ActivityNavigator;
import com.kongzue.dialogx.dialogs.PopTip;
import com.nil.sdk.ui.BaseFragmentActivity;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.valsavia.uiabout.fragment.AboutFragment_four;
import com.xvx.sdk.payment.utils.PayUtils;

/**
 * 关于界面
 */
public class AboutActivity extends BaseFragmentActivity {
    /**
     * Asks the package manager about the activity that ActivityNavigator reports, not about this
     * instance. Any exception is printed and the initial empty string is returned, so the about
     * screen shows no version instead of failing.
     */
    public final String getVersionName() {
        String versionName = "";
        try {
            PackageManager packageManager = ActivityNavigator.getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ActivityNavigator.getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that the R.id.fk container exists when the transaction
        // below runs.
        setContentView(R.layout.a);

        // replace, rather than add, removes any fragment already in the container. So when
        // onCreate runs again after the activity is recreated, the new about fragment is not
        // stacked on top of a restored one.
        getSupportFragmentManager().beginTransaction()
                              .replace(R.id.fk,
                                      BaseAboutFragment.createAboutFragment(new AboutFragmentProvider() {
                                          /**
                                           * 提供需要创建的Fragment实例
                                           */
                                          @Override public BaseAboutFragment createFragment() {
                                              // Returns a new fragment on every call.
                                              return new AboutFragment_four();
                                          }

                                          /**
                                           * 提供一些事件打开页面或功能
                                           */
                                          @Override public AboutActions getActions() {
                                              return new AboutActions() {
                                                  // Intentionally left empty, so this action has no
                                                  // effect.
                                                  @Override public void onReserved() {
                                                      // 预留方法
                                                  }

                                                  @Override
                                                  public void onEmailFeedback() {
                                                      // Only shows a short toast; nothing else is opened.
                                                      ToastUtils.showShort("邮箱反馈");
                                                  }

                                                  @Override public void onCopyWechat() {
                                                      // Copies the WeChat id held in
                                                      // AdSwitchUtils.Vs.kf_wx. If that value is blank
                                                      // (null, empty or whitespace), a fixed default is
                                                      // copied instead. A long tip then tells the user the
                                                      // copy succeeded.
                                                      ClipboardUtils.copyText(StringUtils.defaultIfBlank(AdSwitchUtils.Vs
                                                              .kf_wx.value, "demo_wechat"));
                                                      PopTip.show("微信号已经复制成功，请手动切换微信并添加好友").showLong();
                                                  }

                                                  @Override public void onShareInfo() {
                                                      // Builds plain text as device info, a blank line,
                                                      // then app info, and passes it to ShareUtils to
                                                      // share from the current activity.
                                                      String info = DeviceUtils.getDeviceInfo() + "\n\n";
                                                      info += BaseUtils.getAppInfo
                                                              (ActivityNavigator.getActivity());
                                                      ShareUtils.shareText(ActivityNavigator.getActivity(),
                                                              info);
                                                  }

                                                  @Override public void onToggleOption() {
                                                      // The true flag is passed straight through; what the
                                                      // toggle changes is decided inside BaseUtils.
                                                      BaseUtils.toggleOption(ActivityNavigator.getActivity(), true);
                                                  }

                                                  @Override public void onThirdPartySharing() {
                                                      // Opens the third-party data-sharing page in
                                                      // WebHtmlActivity with a fixed title; the true flag
                                                      // is passed through unchanged.
                                                      WebHtmlActivity.start(ActivityNavigator.getActivity(), true,
                                                              "第三方信息数据共享",
                                                              "http://app.example/privacy_policy/info_share_wenanzhushou.html");
                                                  }

                                                  @Override public void onCopyQq() {
                                                      // Follows the same pattern as the WeChat copy, using
                                                      // the kf_qq value and its own fixed default.
                                                      ClipboardUtils.copyText(StringUtils.defaultIfBlank(AdSwitchUtils.Vs
                                                              .kf_qq.value, "123456789"));
                                                      PopTip.show("QQ号已经复制成功，请手动切换QQ并添加好友").showLong();
                                                  }

                                                  @Override public void onShowMachineCode() {
                                                      // Shows the device info as a machine code. Confirm
                                                      // copies that text to the system clipboard, shows a
                                                      // toast and dismisses the dialog; cancel only
                                                      // dismisses. getDeviceInfo is called again when
                                                      // copying, so the copied text is read fresh at that
                                                      // moment.
                                                      new SweetAlertDialog(ActivityNavigator.getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText
                                                              ("机器码").setContentText("联系客服时请告之你的机器码以方便帮你解决问题:\n" + DeviceUtils
                                                              .getDeviceInfo()).setConfirmText
                                                              ("复制机器码").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                          @Override public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                              // Here the system ClipboardManager is used directly
                                                              // rather than ClipboardUtils, and it is taken from
                                                              // the navigator's current activity.
                                                              ClipboardManager cm = (ClipboardManager)
                                                                      ActivityNavigator.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                                              ClipData clipData = ClipData.newPlainText("text",
                                                                      DeviceUtils.getDeviceInfo());
                                                              cm.setPrimaryClip(clipData);
                                                              ToastUtils.showLong("机器码已经复制");
                                                              sweetAlertDialog.dismiss();
                                                          }
                                                      }).setCancelText("取消").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                          @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                              sweetAlertDialog.dismiss();
                                                          }
                                                      }).show();
                                                  }

                                                  @Override public void onPersonalData() {
                                                      // The personal-data screen is handled entirely by
                                                      // PayUtils.
                                                      PayUtils.gotoPersonalDataUI(ActivityNavigator.getActivity());
                                                  }

                                                  @Override public void onUserAgreement() {
                                                      // Both arguments come from string resources of the
                                                      // current activity, so the page shown depends on
                                                      // those resource values.
                                                      WebHtmlUI.start(ActivityNavigator.getActivity(),
                                                              ActivityNavigator.getActivity().getString(R.string.h6)
                                                              , ActivityNavigator.getActivity().getString(R.string
                                                                      .hk));
                                                  }

                                                  @Override public void onFeedback() {
                                                      // Opens the feedback screen with a fixed title.
                                                      FeedbackUIV2.start(ActivityNavigator.getActivity(), "建议反馈");
                                                  }

                                                  @Override public void onPersonalInfoList() {
                                                      // A fixed host is joined with the page path to form
                                                      // the address of the personal-information list.
                                                      String host = "http://app.example";
                                                      WebHtmlActivity.start(ActivityNavigator.getActivity(), true,
                                                              "个人信息收集清单",
                                                              host + "/privacy_policy/personal_info_list_wenanzhushou.html");
                                                  }

                                                  @Override public void onPrivacyPolicy() {
                                                      // Same pattern as onUserAgreement, but with a
                                                      // different pair of string resources.
                                                      WebHtmlUI.start(ActivityNavigator.getActivity(),
                                                              ActivityNavigator.getActivity().getString(R.string.ed)
                                                              , ActivityNavigator.getActivity().getString(R.string
                                                                      .hj));
                                                  }
                                              };
                                          }

                                          /**
                                           * 样式设定
                                           */
                                          @Override public AboutFragmentStyle getStyle() {
                                              // The style sets two background colors, top style 1
                                              // and the app icon. The version text is read through
                                              // getVersionName when the style is built. showYXFK,
                                              // showJQM and showZBMS are all turned off, and a
                                              // filing-number string is shown in blue.
                                              return new AboutFragmentStyle.Builder().setBgColors(new int[]{0xff6f7875, 0xffc3ceb8})
                                                                                     .setTopStyle
                                                                                             (1)
                                                                                     .setAppIconRes(R.drawable.be)
                                                                                     .setVersionStr(getVersionName())
                                                                                     .showYXFK(false)
                                                                                     .showJQM(false)
                                                                                     .showZBMS(false).setBeiAnHaoStr("APP备案号：桂ICP备0000000000号-1A").setBeiAnHaoStrColor(Color
                                                              .BLUE)
                                                                                     .build();
                                          }
                                      }))
                              .commit();
    }
}
