package com.talnonia.shidai.web.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Answers province_picker with the province, city and district picker of WDPSelectCityPlugin; the
 * chosen names and codes go back to the page through selectAddress.
 */
public class WDPProvincePickerPlugin extends WDPSelectCityPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        boolean result = false;
        if ("province_picker".equals(action)) {
            // Keeps the callback; getCity's own handling does not run for this action.
            super.execute(action, args, callbackContext);
            this.cordova.getActivity().runOnUiThread(new SelectCityTask(this, this.cordova.getActivity()));
            result = true;
        }

        return result;
    }
}
