/*
 * A static layer over the DeviceIdHelper singleton that keeps its support flag in OaidState.
 * isSupported and getOaid throw a RuntimeException until init has run.
 */
package com.calvetix.camera;

import android.content.Context;

public class OaidSdk {

    public static boolean isSupported() {
        if (!OaidState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return OaidState.supported;
    }

    public static String getOaid(final Context context) {
        if (!OaidState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Passes the application context and the "OUID" key to the helper.
        return DeviceIdHelper.SingletonHolder.INSTANCE.getId(context.getApplicationContext(), "OUID");
    }

    public static void init(final Context context) {
        OaidState.supported = DeviceIdHelper.SingletonHolder.INSTANCE.isSupported(context.getApplicationContext());
        OaidState.initialized = true;
    }
}
