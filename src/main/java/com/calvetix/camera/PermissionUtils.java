/*
 * Checks and requests the camera and storage permissions through the blankj library, and can show
 * a rationale dialog before an action. The storage set depends on the Android version and is
 * chosen once, when the class loads. Requests reduce the library's four-part result to onSuccess
 * or onDenied with the denied list; the rationale helpers only decide whether next runs now, after
 * the dialog, or not at all.
 */
package com.calvetix.camera;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;

/**
 * 相机和存储权限：检查、系统申请（交给 blankj PermissionUtils）、以及申请前的说明。
 */
public final class PermissionUtils {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    /** Android 13 起读图片只给 READ_MEDIA_IMAGES，之前是读写外部存储。 */
    private static final String[] STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasCameraPermission() {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(CAMERA);
    }

    public static boolean hasStoragePermission() {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(STORAGE);
    }

    public static void requestCamera(PermissionResultCallback callback) {
        request(callback, CAMERA);
    }

    public static void requestStoragePermission(PermissionResultCallback callback) {
        request(callback, STORAGE);
    }

    /** 拍照用的权限（相机）。 */
    public static void request(PermissionResultCallback callback) {
        request(callback, CAMERA);
    }

    /** 之前拒绝过存储权限时（系统要求说明理由）先说明，同意后再继续；否则直接继续。 */
    public static void requestStorageRationale(Action next) {
        rationale(STORAGE, "保存和读取图片需要媒体和文件访问权限，是否继续？", next);
    }

    /** 拍照前的检查：之前拒绝过相机权限时先说明，同意后再继续；否则直接继续。 */
    public static void runAfterCheck(Action next) {
        rationale(CAMERA, "拍照需要相机权限，是否继续？", next);
    }

    private static void rationale(String[] permissions, String message, Action next) {
        // With no top activity no dialog can be shown, so next runs directly.
        Activity activity = ActivityUtils.getTopActivity();
        for (String permission : permissions) {
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // Only the continue button runs next; cancelling the dialog drops the action.
                MessageDialog.show("权限说明", message, "继续", "取消").setOkButtonClickListener((dialog, v) -> {
                    next.run();
                    return false;
                });
                // At most one dialog is shown, even when several permissions in the set would need
                // a rationale.
                return;
            }
        }
        next.run();
    }

    private static void request(PermissionResultCallback callback, String... permissions) {
        com.blankj.utilcode.util.PermissionUtils.permission(permissions)
                .callback((allGranted, granted, deniedForever, denied) -> {
                    // The deniedForever list is not passed on, so callers receive a permanent
                    // denial the same way as a plain one.
                    if (allGranted) {
                        callback.onSuccess();
                    } else {
                        callback.onDenied(denied);
                    }
                })
                .request();
    }
}
