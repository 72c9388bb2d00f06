// Stand-in for the about-page module's page: gradient background, app icon, version, one entry per AboutActions method, record number.
package com.valsavia.uiabout.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valsavia.uiabout.base.BaseAboutFragment;

public class AboutFragment_four extends BaseAboutFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setGravity(Gravity.CENTER_HORIZONTAL);
        list.setPadding(dp(16), dp(32), dp(16), dp(16));

        ImageView icon = new ImageView(requireContext());
        if (style.appIconRes != 0) icon.setImageResource(style.appIconRes);
        list.addView(icon, new LinearLayout.LayoutParams(dp(72), dp(72)));
        addText(list, "版本：" + (style.versionStr != null ? style.versionStr : ""), Color.BLACK);

        String[] labels = {"建议反馈", "邮箱反馈", "复制客服微信", "复制客服QQ", "分享应用信息", "机器码", "个人资料",
                "个人信息收集清单", "第三方信息数据共享", "用户协议", "隐私政策", "选项开关", "预留"};
        Runnable[] runs = {actions::onFeedback, actions::onEmailFeedback, actions::onCopyWechat, actions::onCopyQq,
                actions::onShareInfo, actions::onShowMachineCode, actions::onPersonalData, actions::onPersonalInfoList,
                actions::onThirdPartySharing, actions::onUserAgreement, actions::onPrivacyPolicy, actions::onToggleOption,
                actions::onReserved};
        for (int i = 0; i < labels.length; i++) {
            TextView row = addText(list, labels[i], Color.BLACK);
            row.setPadding(0, dp(12), 0, dp(12));
            final Runnable run = runs[i];
            row.setOnClickListener(v -> run.run());
        }
        if (style.beiAnHaoStr != null) addText(list, style.beiAnHaoStr, style.beiAnHaoStrColor);

        ScrollView page = new ScrollView(requireContext());
        int[] colors = style.bgColors != null ? style.bgColors.clone() : new int[]{Color.WHITE, Color.WHITE};
        page.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
        page.addView(list);
        return page;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private TextView addText(LinearLayout list, String text, int color) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
