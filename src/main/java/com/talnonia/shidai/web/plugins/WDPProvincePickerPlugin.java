package com.talnonia.shidai.web.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Claims province_picker but does nothing, so the page's callback is never answered.
 */
public class WDPProvincePickerPlugin extends WDCordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;
        if ("province_picker".equals(action)) {
            result = true;
        }

        return result;
    }
}
