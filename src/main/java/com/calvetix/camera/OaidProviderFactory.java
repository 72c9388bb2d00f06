package com.calvetix.camera;

import android.content.Context;

final class OaidProviderFactory {

    /** The OpenID provider; it checks for itself whether the device supports it. */
    static OaidProvider create(Context context) {
        return new OaidProviderImpl();
    }
}
