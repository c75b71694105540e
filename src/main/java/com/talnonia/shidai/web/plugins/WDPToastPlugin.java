/*
 * Handles showToast by posting a ToastTask with the first argument's text to the UI thread.
 */
package com.talnonia.shidai.web.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class WDPToastPlugin extends WDCordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;

        if ("showToast".equals(action)) {
            // A missing argument gives an empty string, which is still posted. No reply is sent to
            // the page.
            String text = args.optString(0);
            cordova.getActivity().runOnUiThread(new ToastTask(this, text));

            result = true;
        }

        return result;
    }
}
