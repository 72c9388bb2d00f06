// Stand-in for the maker's SDK preference helper Spu: booleans from the app's SharedPreferences, log switch per tag.
package com.nil.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class Spu {
    public enum VSpu { agreement }

    public static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("spu", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    /** 该 TAG 的日志是否打开 */
    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
