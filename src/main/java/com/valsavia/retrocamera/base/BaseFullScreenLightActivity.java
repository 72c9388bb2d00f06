/*
 * Full-screen base activity: content draws under a transparent status bar with dark icons, and
 * initViews loads the camera fragment before initData. Subclasses override those two hooks;
 * setupTopClick moves a top view below the status bar and makes it go back.
 */
package com.valsavia.retrocamera.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * 全屏（内容延伸到透明状态栏下），状态栏字体黑色。
 */
public abstract class BaseFullScreenLightActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);//内容延伸到状态栏下
        // light(true) gives dark status-bar icons, suited to a light background.
        UltimateBarX.statusBarOnly(this)
                .color(Color.TRANSPARENT)
                .light(true)
                .apply();
    }

    @Override
    public void initViews() {
        // initData runs only after the fragment has been loaded.
        loadCameraFragment();
        initData();
    }

    public void initData() {
    }

    /** 相机页在这里装入相机Fragment */
    public void loadCameraFragment() {
    }

    /** 顶部控件：下移一个状态栏高度，点击返回 */
    public void setupTopClick(View view) {
        applyStatusBarMargin(view);
        view.setOnClickListener(v -> onBackPressed());
    }
}
