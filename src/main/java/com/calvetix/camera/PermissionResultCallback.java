/*
 * The outcome of a permission request, as PermissionUtils reports it.
 */
package com.calvetix.camera;

import java.util.List;

/**
 * 权限申请结果：全部授予时 onSuccess，否则 onDenied 带被拒绝的权限。
 */
public interface PermissionResultCallback {
    void onSuccess();

    void onDenied(List<String> deniedPermissions);
}
