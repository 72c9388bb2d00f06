/*
 * Wraps the Umeng analytics, crash and remote-config SDKs: preInit and init configure them from
 * manifest meta-data, and the remaining methods forward page, lifecycle, event and error reports.
 * init sets Mtas.IIB.Um.flag only after every setup call succeeds, and each forwarding method is a
 * no-op until that flag is true.
 */
package com.calvetix.camera;

import android.content.Context;

import com.nil.sdk.utils.Spu;
import com.nil.vvv.utils.Mtas;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

public class UmengAnalytics {
    /**
     * Log tag, and also the key Spu.isEnabled checks before the success log.
     */
    public final static String TAG = "\u52e1\u5c99\u9b61\u7434\u70e5\u871a\u5c0e\u7a5e\u9ecf";

    public static void preInit(Context context) {
        String value = "YOUR_UMENG_APPKEY##ID@@Um$Yj$OpenMtaSDK";
        String key = ManifestUtils.getMetaData(context, "UMENG_APPKEY");
        String channel = ManifestUtils.getMetaData(context, "UMENG_CHANNEL");
        // The key is the text before "##": a meta-data value "abc##x" yields "abc", and one
        // without "##" is used whole; a blank channel becomes "channel_mix".
        UMConfigure.preInit(context, StringUtils.defaultIfBlank(key, value).split("##")[0], StringUtils.defaultIfBlank(channel, "channel_mix"));
    }

    public static void init(Context context) {
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        // Skips when there is no context, init already succeeded, ManifestUtils.isOnline is false
        // or the agreement preference is not true, so after a success further calls do nothing.
        if (context == null || Mtas.IIB.Um.flag || !ManifestUtils.isOnline(context) || !Spu.getBoolean(context, Spu.VSpu.agreement.name()))
            return;
        try {
            UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(true).build());
            String value = "YOUR_UMENG_APPKEY##ID@@Um$Yj$OpenMtaSDK";
            String key = ManifestUtils.getMetaData(context, "UMENG_APPKEY");
            String channel = ManifestUtils.getMetaData(context, "UMENG_CHANNEL");
            // Device type phone, with an empty final argument for the push secret.
            UMConfigure.init(context, StringUtils.defaultIfBlank(key, value).split("##")[0], StringUtils.defaultIfBlank(channel, "channel_mix"), UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
            MobclickAgent.setCatchUncaughtExceptions(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // Crash reporting starts with AppContextHolder's context, not the argument, using the
            // same key and channel.
            UMCrash.init(AppContextHolder.getContext(), StringUtils.defaultIfBlank(key, value).split("##")[0], StringUtils.defaultIfBlank(channel, "channel_mix"));
            Mtas.IIB.Um.flag = true;
            if (Spu.isEnabled(TAG)) {
                android.util.Log.i(TAG, "init is success....");
            }
        } catch (Exception e) {
            // A failure clears the flag, so forwarding stays off and a later init may retry.
            Mtas.IIB.Um.flag = false;
            android.util.Log.e(TAG, StringUtils.stackTraceToString(e));
            e.printStackTrace();
        }
    }

    /**
     * Forwarders that take a context also require it to be non-null.
     */
    public static void onResume(Context context) {
        if (context != null && Mtas.IIB.Um.flag) {
            MobclickAgent.onResume(context);
        }
    }

    public static void onPageEnd(String page) {
        if (Mtas.IIB.Um.flag) {
            MobclickAgent.onPageEnd(page);
        }
    }

    public static void onPause(Context context) {
        if (context != null && Mtas.IIB.Um.flag) {
            MobclickAgent.onPause(context);
        }
    }

    public static void onEvent(Context context, String event, String value) {
        if (context != null && Mtas.IIB.Um.flag) {
            MobclickAgent.onEvent(context, event, value);
        }
    }

    public static void onAppKill(Context context) {
        if (context != null && Mtas.IIB.Um.flag) {
            MobclickAgent.onKillProcess(context);
        }
    }

    public static void onPageStart(String page) {
        if (Mtas.IIB.Um.flag) {
            MobclickAgent.onPageStart(page);
        }
    }

    public static void reportError(Context context, String error) {
        if (context != null && Mtas.IIB.Um.flag) {
            MobclickAgent.reportError(context, error);
        }
    }
}
