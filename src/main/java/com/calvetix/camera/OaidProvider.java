package com.calvetix.camera;

import android.content.Context;

/**
 * 取 oaid 的来源；不支持或失败时返回 null
 */
public interface OaidProvider {
    String getOaid(Context context);
}
