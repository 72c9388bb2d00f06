/*
 * Extends an SDK base class: a() delegates with "cashier" and "main", and c() returns false.
 */
package com.calvetix.camera;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierInfo extends com.alipay.sdk.m.p.e {

    @Override
    public JSONObject a() throws JSONException {
        return a("cashier", "main");
    }

    @Override
    public boolean c() {
        return false;
    }
}
