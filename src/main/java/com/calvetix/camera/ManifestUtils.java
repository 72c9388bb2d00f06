/*
 * Reads this app's manifest meta-data and the connectivity state, turning each lookup failure into
 * null or false instead of an exception.
 */
package com.calvetix.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

final class ManifestUtils {

    /** The application's meta-data value for key as text; null when absent or unreadable. */
    static String getMetaData(Context context, String key) {
        try {
            Bundle data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            // String.valueOf makes non-text values readable, so an integer 42 in the manifest
            // comes back as "42".
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** True while the active network is connected. */
    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both fall through to false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
