// Stand-in for the maker's splash-ad module: ad SDK set-up, which does nothing here (no ad SDK in this build).
package com.android.vy;

import android.content.Context;

public class SplashUI {
    public static void preInitGdt(Context context) {
    }
}
