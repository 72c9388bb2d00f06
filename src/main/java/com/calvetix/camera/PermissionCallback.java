package com.calvetix.camera;

import java.util.List;

/**
 * 权限申请结果
 */
public interface PermissionCallback {

    /** all: every requested permission was granted. */
    void onAllowed(List<String> permissions, boolean all);

    /** never: the system will not ask again for some of them (only the settings screen can grant). */
    void onDenied(List<String> permissions, boolean never);
}
