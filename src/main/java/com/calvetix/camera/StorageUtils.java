/*
 * Turns storage locations into path strings and gives "" when external storage is not enabled or
 * the directory is null.
 */
package com.calvetix.camera;

import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;

public final class StorageUtils {
    public static String getAbsolutePathOrEmpty(File file) {
        return file == null ? "" : file.getAbsolutePath();
    }

    public static String getExternalFilesPath() {
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            return "";
        }
        return getAbsolutePathOrEmpty(AppContextHolder.getContext().getExternalFilesDir(null));
    }
}
