package com.calvetix.camera;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DeviceIdHelper {
    /**
     * @param context
     * @return 用户设备id
     */
    public static String getDeviceId(Context context) {
        // Returned when there is no config or its name is blank; otherwise the config name is the
        // id.
        final String tempDevId = "ffffffffffffffffffffffff";
        RequestConfig config = ConfigHolder.getConfig(context);
        if (config != null && !StringUtils.isBlank(config.getName())) {
            return config.getName();
        }
        return tempDevId;
    }

    /**
     * 此方法已经不建议使用，请使用 {@link #getDeviceId(android.content.Context)}
     *
     * @param context
     * @return 用户设备id
     */
    @Deprecated
    public static String getDeviceIdCompat(Context context) {
        // Deprecated alias that gives exactly the same result.
        return getDeviceId(context);
    }

    public static final class SingletonHolder {
        public static final DeviceIdHelper INSTANCE = new DeviceIdHelper();
    }

    /**
     * The device's OpenID service (package com.heytap.openid, OPPO family) is present.
     */
    public boolean isSupported(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.heytap.openid", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Binds the OpenID service and asks it for the id of the given type ("OUID", "GUID", ...),
     * waiting up to 3 s for the service. The app is named by package and signing-certificate
     * SHA1. Empty when the service is missing or fails; must not run on the main thread.
     */
    public synchronized String getId(Context context, String type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot run on MainThread");
        }
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                .setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return "";
            }
            IBinder binder = binders.poll(3, TimeUnit.SECONDS);
            if (binder == null) {
                return "";
            }
            String packageName = context.getPackageName();
            byte[] cert = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder sha1 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) {
                sha1.append(String.format("%02x", b & 0xff));
            }
            return IOpenId.Stub.asInterface(binder).getOpenId(packageName, sha1.toString(), type);
        } catch (Exception e) {
            return "";
        } finally {
            try {
                context.unbindService(connection);
            } catch (Exception ignore) {
                // was not bound
            }
        }
    }
}
