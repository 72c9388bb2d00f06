/*
 * Welcome screen whose data-loading hook calls SplashUI.preInitGdt with the application context.
 */
package com.valsavia.retrocamera.ui;

import android.app.ui.WelcomeActivity;

import com.android.vy.SplashUI;

public class DemoWelcomeActivity extends WelcomeActivity {

    @Override
    public void loadData() {
        SplashUI.preInitGdt(getApplicationContext());
    }
}
