/*
 * Checks whether the app may draw overlay windows and builds an Intent that opens a settings
 * screen where the user can grant it. On API 23 and above, the platform check and the standard
 * overlay-permission screen are used. Below that, the vendor ROM reported by RomDetector selects a
 * vendor settings Intent, and IntentPicker is given that Intent with the app-details screen as its
 * second candidate.
 */
package com.calvetix.camera;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

public final class OverlayPermissionHelper {

    public static boolean hasOverlayPermission(@NonNull Context context) {
        if (BuildVersion.isAtLeastM()) {
            return Settings.canDrawOverlays(context);
        }
        if (BuildVersion.isAtLeastKitKat()) {
            // Between KitKat and M the check goes through the app-ops helper, with the op name and
            // 24 passed to it.
            return PackageHelper.checkOp(context, "OP_SYSTEM_ALERT_WINDOW", 24);
        }
        // Below KitKat no check is made and the permission is reported as held.
        return true;
    }

    public static Intent createPermissionIntent(@NonNull Context context) {
        if (BuildVersion.isAtLeastM()) {
            Intent intent;
            // MIUI v6 or later on API 26 and above is routed to its vendor screen before the
            // standard overlay screen is tried.
            if (BuildVersion.isAtLeastO()
                    && RomDetector.isMiui()
                    && RomDetector.isMiuiV6OrLater()) {
                // Android API level >= 26 Miui v6+
                intent = SettingsIntents.miuiPermissionIntent(context);
                return IntentPicker.pick(intent, SettingsIntents.appDetailsIntent(context));
            }

            // Android API level >= M
            // 申请 android.permission.SYSTEM_ALERT_WINDOW
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(PackageHelper.getPackageUri(context));
            // If no activity resolves the standard overlay screen, the app-details screen is
            // returned instead.
            if (PackageHelper.canResolve(context, intent)) {
                return intent;
            }
            return SettingsIntents.appDetailsIntent(context);
        }
        // ROM checks run in this order and the first match wins, so a device matching several is
        // handled by the earliest branch.
        if (RomDetector.isEmui()) { // EMUI
            return IntentPicker.pick(
                    SettingsIntents.emuiPermissionIntent(context),
                    SettingsIntents.appDetailsIntent(context)
            );
        }
        if (RomDetector.isMiui()) { // MIUI
            // MIUI older than v6 passes null as the first candidate.
            Intent miuiV6PermissionIntent = RomDetector.isMiuiV6OrLater()
                    ? SettingsIntents.miuiV6PermissionIntent(context) : null;
            return IntentPicker.pick(
                    miuiV6PermissionIntent,
                    SettingsIntents.appDetailsIntent(context)
            );
        }
        if (RomDetector.isColorOs()) { // ColorOs
            return IntentPicker.pick(
                    SettingsIntents.colorOsIntent(context),
                    SettingsIntents.appDetailsIntent(context)
            );
        }
        if (RomDetector.isFlyme()) { // Flyme
            return IntentPicker.pick(
                    SettingsIntents.flymeIntent(context),
                    SettingsIntents.appDetailsIntent(context)
            );
        }
        if (RomDetector.isOppo()) { // Oppo
            return IntentPicker.pick(
                    SettingsIntents.oppoIntent(context),
                    SettingsIntents.appDetailsIntent(context)
            );
        }
        // Unrecognised ROMs below M go straight to the app-details screen.
        return SettingsIntents.appDetailsIntent(context);
    }
}
