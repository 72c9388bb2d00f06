// Stand-in for utilcode's bus Gradle plugin, which writes each @BusUtils.Bus method into BusUtils.init() at build time; Maven has no such step, so the app's bus methods are registered here at start.
package com.blankj.utilcode.util;

public final class BusRegistry {
    private static boolean registered;

    /** 只登记一次：BusUtils 是进程内单例。 */
    public static synchronized void init() {
        if (registered) {
            return;
        }
        registered = true;
        BusUtils.registerBus4Test("refresh_gallery", "com.valsavia.retrocamera.ui.Camera2Fragment",
                "refreshGalleryUI", "", "", false, "POSTING", 0);
    }
}
