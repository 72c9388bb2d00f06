package com.calvetix.camera;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierInfo extends BaseInfo {

    @Override
    public JSONObject toJson() throws JSONException {
        // The JSON is always built from the keys "cashier" and "main".
        JSONObject json = buildJson("cashier", "main");
        return json;
    }

    @Override
    public boolean isSupported() {
        // Always false, whatever the data.
        return false;
    }
}
