/*
 * Finds the front activity through blankj ActivityUtils and starts an activity class from it. When
 * no activity is in front, it starts from the application context instead.
 */
package com.calvetix.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 当前最上层的 Activity，以及从它打开页面（没有 Activity 时从 Application 以新任务打开）。
 */
public final class ActivityNavigator {

    public static Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static void start(Class<? extends Activity> cls) {
        Activity activity = getActivity();
        Context context = activity != null ? activity : Utils.getApp();
        Intent intent = new Intent(context, cls);
        // A non-activity context must add FLAG_ACTIVITY_NEW_TASK, or the platform refuses the
        // start with an exception.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
