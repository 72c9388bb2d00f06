/*
 * trackClick only forwards to track, which sends the view id to UmengAnalytics as decimal text.
 */
package com.calvetix.camera;

import android.view.View;

/**
 * 点击统计：每次点击作为友盟 "click" 事件上报，值为被点控件的 id（统计未初始化时不上报）。
 */
public final class ClickTracker {

    public static void track(View view) {
        UmengAnalytics.onEvent(view.getContext(), "click", String.valueOf(view.getId()));
    }

    public static void trackClick(View view) {
        track(view);
    }
}
