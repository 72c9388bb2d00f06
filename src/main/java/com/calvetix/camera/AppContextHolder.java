package com.calvetix.camera;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 全局的 Application Context（StartApp 启动时 Utils.init 设置）。
 */
public final class AppContextHolder {

    public static Context getContext() {
        return Utils.getApp();
    }
}
