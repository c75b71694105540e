/*
 * Handles the page's openOutSide call: the url from the first argument's object is handed,
 * together with the call's callback, to an OpenOutsideTask run on the UI thread.
 */
package com.talnonia.shidai.web.plugins;

import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPOpenOutsidePlugin extends WDCordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);
        boolean result = false;

        if ("openOutSide".equals(action)) {
            // A missing argument is only logged. True is still returned, so the page gets neither
            // an error nor a reply from here.
            try {
                JSONObject jsonObject = args.getJSONObject(0);
                String url = jsonObject.optString("url");
                cordova.getActivity().runOnUiThread(new OpenOutsideTask(this, url, callbackContext));
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            result = true;
        }

        return result;
    }
}
