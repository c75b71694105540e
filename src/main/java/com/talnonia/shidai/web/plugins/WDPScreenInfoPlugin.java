/*
 * Answers getScreenInfo with the width and height that AppInfoHelper reports for the current
 * activity.
 */
package com.talnonia.shidai.web.plugins;

import com.talnonia.shidai.utils.AppInfoHelper;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class WDPScreenInfoPlugin extends WDCordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);
        boolean result = true;

        if ("getScreenInfo".equals(action)) {
            int width = AppInfoHelper.getInstance().getScreenWidth(cordova.getActivity());
            int height = AppInfoHelper.getInstance().getScreenHeight(cordova.getActivity());

            // The text uses single quotes and quoted numbers: a 1080 by 1920 screen gives
            // {'status': 'success', 'width': '1080', 'height': '1920'}, and the page receives
            // exactly that text.
            String info = String.format("{'status': '%s', 'width': '%d', 'height': '%d'}", "success", width, height);
            callbackContext.success(info);
        } else {
            result = false;
        }

        return result;
    }
}
