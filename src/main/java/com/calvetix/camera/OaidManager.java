/*
 * Returns an OAID string from a provider built lazily by OaidProviderFactory, and returns null
 * when no provider exists or it throws. ensureInitialized creates the provider under a class lock,
 * and getOaid runs it.
 */
package com.calvetix.camera;

import android.content.Context;
import android.os.Looper;

/**
 * 获取oaid
 */
public class OaidManager {

    public static boolean initialized;
    public static OaidProvider provider;

    public static synchronized String getOaid(final Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        // Callers must be on a background thread; calling from the main looper throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        ensureInitialized(context);
        if (provider != null) {
            try {
                return provider.getOaid(context);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static void ensureInitialized(Context context) {
        // only initialize once, no matter success or failure
        if (provider == null && !initialized) {
            synchronized (OaidManager.class) {
                // Checked again inside the lock so that two racing threads do not both run the
                // factory.
                if (provider == null && !initialized) {
                    provider = OaidProviderFactory.create(context);
                    // Set even when the factory returns null, so a missing provider is not
                    // retried.
                    initialized = true;
                }
            }
        }
    }
}
