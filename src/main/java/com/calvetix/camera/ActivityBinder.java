/*
 * Callback contract through which an implementer receives an Activity to bind.
 */
package com.calvetix.camera;

import android.app.Activity;

/**
  * 组装Activity
 */
public interface ActivityBinder {
    void bindActivity(Activity activity);
}
