/*
 * Writes text from the page to the app log: the log action reads info from the first argument's
 * object and logs it under the WDPLog tag.
 */
package com.talnonia.shidai.web.plugins;

import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPLogPlugin extends WDCordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;

        if ("log".equals(action)) {
            // A missing or non-object argument is logged as an exception and the call still counts
            // as handled. No result is ever sent to the callback.
            try {
                JSONObject jsonObject = args.getJSONObject(0);
                String info = jsonObject.optString("info");
                LogUtils.logInfo("WDPLog", "" + info);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            result = true;
        }

        return result;
    }
}
