/*
 * Chooses a base directory for app storage and returns it as a path string. When primary external
 * storage is not removable it uses the app's external files directory, otherwise the external
 * storage root if SDCardUtils reports the card is usable. Without a context it falls back to the
 * app-wide one.
 */
package com.calvetix.camera;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.SDCardUtils;

public class StoragePathUtils {


    public static String getStoragePath() {
        return getStoragePath(AppContextHolder.getContext());
    }

    public static String getStoragePath(Context context) {
        if (context == null) {
            context = AppContextHolder.getContext();
        }

        // An empty string is returned when neither branch applies or a lookup throws, so callers
        // have to treat an empty result as no path available.
        String storagePath = "";
        try {
            if (!Environment.isExternalStorageRemovable()) {
                storagePath = context.getExternalFilesDir(null).getAbsolutePath();
            } else if (SDCardUtils.isSDCardEnableByEnvironment()) {
                storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storagePath;
    }
}
