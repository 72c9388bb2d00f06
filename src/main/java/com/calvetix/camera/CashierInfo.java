package com.calvetix.camera;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierInfo extends com.alipay.sdk.m.p.e {

    @Override
    public JSONObject a() throws JSONException {
        // The JSON is always built from the keys "cashier" and "main".
        JSONObject json = a("cashier", "main");
        return json;
    }

    @Override
    public boolean c() {
        // Always false, whatever the data.
        return false;
    }
}
