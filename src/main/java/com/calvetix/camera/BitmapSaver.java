/*
 * Hands the bitmap to blankj ImageUtils.save in JPEG format and turns its boolean result into the
 * absolute path or an empty string.
 */
package com.calvetix.camera;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * 把图片存成 JPEG 文件（目录不存在时建好）；成功返回文件路径，失败返回空串。
 */
public class BitmapSaver {
    public static String saveBitmap(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG) ? file.getAbsolutePath() : "";
    }
}
