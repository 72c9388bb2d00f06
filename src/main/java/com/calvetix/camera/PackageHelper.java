package com.calvetix.camera;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

final class PackageHelper {

    /** "package:<this app>", the data the settings screens take. */
    static Uri getPackageUri(Context context) {
        return Uri.fromParts("package", context.getPackageName(), null);
    }

    static boolean canResolve(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Asks the hidden AppOpsManager.checkOp(int, int, String) for this app. The op code is read
     * from the field named opName, and opCode is used when the field is missing. Any failure
     * counts as not allowed.
     */
    static boolean checkOp(Context context, String opName, int opCode) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int op = opCode;
            try {
                op = AppOpsManager.class.getField(opName).getInt(null);
            } catch (Exception ignore) {
                // keep the given code
            }
            Object mode = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
                    .invoke(manager, op, Process.myUid(), context.getPackageName());
            return mode != null && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }
}
