/*
 * Builds the intents that open each vendor's overlay-permission screen for this app, plus the
 * standard app-details screen. Most name an explicit activity through component; two add this
 * app's package name as an extra, and the app-details one carries it as a package: URI. Building
 * an intent does not check that its target exists on the device.
 */
package com.calvetix.camera;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 各 ROM 的悬浮窗权限设置页，都指向本应用
 */
final class SettingsIntents {

    static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, PackageHelper.getPackageUri(context));
    }

    /** MIUI 8+ (Android O and later): the system resolves the permission editor. */
    static Intent miuiPermissionIntent(Context context) {
        // Only an action is set, so the system picks whichever activity handles it.
        return new Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.getPackageName());
    }

    static Intent miuiV6PermissionIntent(Context context) {
        // The same action and extra, pinned to one specific activity class.
        return miuiPermissionIntent(context).setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity");
    }

    static Intent emuiPermissionIntent(Context context) {
        return component("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
    }

    static Intent colorOsIntent(Context context) {
        return component("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity");
    }

    static Intent flymeIntent(Context context) {
        return new Intent("com.meizu.safe.security.SHOW_APPSEC")
                .setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")
                .putExtra("packageName", context.getPackageName());
    }

    static Intent oppoIntent(Context context) {
        return component("com.oppo.safe", "com.oppo.safe.permission.floatwindow.FloatWindowListActivity");
    }

    /**
     * No action or data, only the explicit component.
     */
    private static Intent component(String pkg, String cls) {
        return new Intent().setComponent(new ComponentName(pkg, cls));
    }
}
