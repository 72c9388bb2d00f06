/*
 * Sends plain text to whatever app the user picks in the system chooser, started from the given
 * activity.
 */
package com.calvetix.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * 用系统分享面板分享一段文字。
 */
public final class ShareUtils {

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
