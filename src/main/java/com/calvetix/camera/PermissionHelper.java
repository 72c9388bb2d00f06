/*
 * Starts permission requests through PermissionRequestUtil and passes the outcomes to a
 * PermissionCallback. notifyDenied sends the denied list and the checkAlways flag to onDenied, and
 * notifyAllowed sends the granted list and the allGranted flag to onAllowed. Both return with no
 * effect when the callback is null.
 */
package com.calvetix.camera;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {

    public static void requestPermissions (
            PermissionRequester requester,
            Activity activity,
            List<String> permissions,
            PermissionCallback callback
    ) {
        // The permissions are copied into a new ArrayList before being passed on, so the request
        // does not hold the caller's list.
        PermissionRequestUtil.request(activity, new ArrayList<String>(permissions), requester, callback);

    }

    public static void notifyDenied(
            PermissionRequester requester,
            Activity activity,
            List<String> permissions,
            List<String> permissionsDenied,
            boolean checkAlways,
            PermissionCallback callback
    ) {
        if (callback == null) {
            return;
        }
        callback.onDenied(permissionsDenied, checkAlways);
    }

    public static void notifyAllowed(
            PermissionRequester requester,
            Activity activity,
            List<String> permissions,
            List<String> permissionsGranted,
            boolean allGranted,
            PermissionCallback callback
    ) {
        if (callback == null) {
            return;
        }
        callback.onAllowed(permissionsGranted, allGranted);
    }

    public static void handleRationale(
            PermissionRequester requester,
            Activity activity,
            List<String> permissions,
            boolean checkAlways,
            PermissionCallback callback
    ) {

    }
}
