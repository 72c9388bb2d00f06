/*
 * Starts OaidSdk on the first call for each instance, then returns the SDK's id only when it
 * reports support, and null otherwise.
 */
package com.calvetix.camera;

import android.content.Context;

public class OaidProviderImpl implements OaidProvider {

    public boolean initialized = false;

    @Override
    public String getOaid(final Context context) {
        if (context == null) {
            return null;
        }

        // Init must come first, because OaidSdk throws on isSupported or getOaid before init.
        if (!initialized) {
            OaidSdk.init(context);
            initialized = true;
        }

        final boolean supported = OaidSdk.isSupported();
        com.umeng.analytics.pro.bs.a("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }

        return OaidSdk.getOaid(context);
    }
}
