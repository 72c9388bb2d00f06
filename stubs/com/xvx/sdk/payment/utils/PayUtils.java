// Stand-in for the maker's billing module screens: a buy-VIP screen with no way to pay, and a personal-data screen.
package com.xvx.sdk.payment.utils;

import android.app.Activity;
import android.app.ui.TextPageUI;

import com.xvx.sdk.payment.vo.OrderBeanV2;

public class PayUtils {
    public static void gotoBuyViPUI(Activity activity) {
        TextPageUI.open(activity, BuyVipUI.class, "开通VIP", "此功能需要开通VIP会员后使用。\n当前版本未接入支付，暂无法开通。");
    }

    public static void gotoPersonalDataUI(Activity activity) {
        TextPageUI.open(activity, PersonalDataUI.class, "个人资料",
                "账号：未登录\nVIP会员：" + (OrderBeanV2.hasPayNoViP() ? "未开通" : "已开通"));
    }

    public static class BuyVipUI extends TextPageUI {
    }

    public static class PersonalDataUI extends TextPageUI {
    }
}
