/*
 * Handles setTitle by posting a TitleTask with the first argument to the UI thread and replying at
 * once.
 */
package com.talnonia.shidai.web.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class WDPTitlePlugin extends WDCordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;

        if ("setTitle".equals(action)) {
            String title = args.optString(0);
            // A missing or empty title sends no reply and returns false, which Cordova reports as
            // an unknown action.
            if (!title.isEmpty()) {
                cordova.getActivity().runOnUiThread(new TitleTask(this, title));
                callbackContext.success();

                result = true;
            }
        }

        return result;
    }
}
