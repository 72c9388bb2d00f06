/*
 * Callback reporting an operation's outcome as two boolean flags.
 */
package com.calvetix.camera;

public interface BooleanResultCallback {

    void onResult(boolean success, boolean failResult);
}
