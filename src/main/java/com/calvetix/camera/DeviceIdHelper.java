package com.calvetix.camera;

import android.content.Context;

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
        if (config != null && !StringChecks.isBlank(config.getName())) {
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
}
