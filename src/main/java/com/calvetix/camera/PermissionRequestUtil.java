/*
 * Runs one runtime-permission request through a fragment with no view: request adds it, onCreate
 * asks the system, and onRequestPermissionsResult re-reads each permission's state, hands the
 * split lists to the requester and removes the fragment. The requester decides what reaches the
 * callback. Below Android 6.0 no fragment is added and the current state is reported at once.
 */
package com.calvetix.camera;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请运行时权限：加一个无界面的 Fragment 发起申请，结果经 requester 交给 callback 后移除自己。
 */
public final class PermissionRequestUtil extends Fragment {
    public ArrayList<String> permissions;
    public PermissionRequester requester;
    public PermissionCallback callback;

    public static void request(Activity activity, ArrayList<String> permissions,
                               PermissionRequester requester, PermissionCallback callback) {
        PermissionRequestUtil fragment = new PermissionRequestUtil();
        fragment.permissions = permissions;
        fragment.requester = requester;
        fragment.callback = callback;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before 6.0 permissions are granted at install: report them as they stand.
            fragment.dispatch(activity);
            return;
        }
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Re-created by the system after the request was gone: nothing to ask.
            remove();
            return;
        }
        // Request code 1 is the only one used; the answer arrives in onRequestPermissionsResult.
        requestPermissions(permissions.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        // The names and results passed in are not read; dispatch checks each permission again.
        dispatch(getActivity());
        remove();
    }

    /** Denied ones are reported first, then granted ones. */
    private void dispatch(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // never turns true as soon as one denied permission offers no rationale.
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!denied.isEmpty()) {
            requester.notifyDenied(activity, permissions, denied, never, callback);
        }
        // Example: CAMERA granted and storage denied gives notifyDenied with the storage entry
        // first, then notifyAllowed with CAMERA and allGranted false.
        if (!granted.isEmpty()) {
            requester.notifyAllowed(activity, permissions, granted, denied.isEmpty(), callback);
        }
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
