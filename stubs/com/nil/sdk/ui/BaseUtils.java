// Stand-in for the maker's SDK BaseUtils: the app-info text and the option toggle of the about page.
package com.nil.sdk.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.nil.sdk.utils.Spu;

public class BaseUtils {
    /** 应用名称、包名、版本 */
    public static String getAppInfo(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        String version = "";
        try {
            version = pm.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "应用名称：" + activity.getApplicationInfo().loadLabel(pm) + "\n包名：" + activity.getPackageName()
                + "\n版本：" + version;
    }

    /** 切换选项开关（保存在偏好设置中），showTip 为 true 时提示新状态 */
    public static void toggleOption(Activity activity, boolean showTip) {
        SharedPreferences sp = Spu.sp(activity);
        boolean on = !sp.getBoolean("toggle_option", false);
        sp.edit().putBoolean("toggle_option", on).apply();
        if (showTip) {
            Toast.makeText(activity, on ? "选项已开启" : "选项已关闭", Toast.LENGTH_SHORT).show();
        }
    }
}
