/*
 * Resolves the app's pictures folder once, when the class loads: app-specific external storage, or
 * internal files/Pictures when that is unavailable.
 */
package com.calvetix.camera;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 作品目录：相机照片、编辑和相纸保存的图片都写在这里，作品页和相机的相册缩略图也从这里读。
 */
public class StoragePaths {
    /**
     * AppContextHolder must already hold a context when this class is first used.
     */
    public static final String SAVE_DIR = picturesDir(AppContextHolder.getContext());

    private static String picturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES)).getAbsolutePath();
    }
}
