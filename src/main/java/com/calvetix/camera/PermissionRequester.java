package com.calvetix.camera;

import android.app.Activity;

import java.util.List;

/**
 * Sits between a permission request and its callback. By default the results go to the callback
 * unchanged (PermissionHelper); an implementation may override either step.
 */
public interface PermissionRequester {

    default void notifyAllowed(Activity activity, List<String> permissions, List<String> granted,
                               boolean allGranted, PermissionCallback callback) {
        PermissionHelper.notifyAllowed(this, activity, permissions, granted, allGranted, callback);
    }

    default void notifyDenied(Activity activity, List<String> permissions, List<String> denied,
                              boolean never, PermissionCallback callback) {
        PermissionHelper.notifyDenied(this, activity, permissions, denied, never, callback);
    }
}
