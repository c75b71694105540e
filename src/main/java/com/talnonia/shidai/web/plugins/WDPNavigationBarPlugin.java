/*
 * Handles the page's updateBar call. execute reads the left and right titles, actions and URLs,
 * plus a title, from the first argument and posts a NavigationBarTask to the UI thread with the
 * host PageCallback. When neither side's action is "callback", the call is answered at once.
 * Otherwise it stays open, so sendSuccessResult can answer it later with a status and source JSON
 * string.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;

import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPNavigationBarPlugin extends WDCordovaPlugin {
    /**
     * Answers the stored callback with status success and the given action as source. It does
     * nothing when no execute call has stored a callback.
     */
    public void sendSuccessResult(String action) {
        if (this.callbackContext == null) {
            return;
        }

        try {
            JSONObject result = new JSONObject();
            result.put("status", "success");
            result.put("source", action);

            String info = result.toString();
            LogUtils.logInfo("WDPLog", info);
            this.callbackContext.success(info);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;
        if ("updateBar".equals(action)) {
            JSONObject jsonObject = args.optJSONObject(0);
            // A missing or non-object argument returns false, so Cordova reports an unknown
            // action.
            if (jsonObject == null) {
                return result;
            }

            String leftTitle = jsonObject.optString("leftTitle");
            String leftAction = jsonObject.optString("leftAction");
            String leftUrl = jsonObject.optString("leftUrl");

            String rightTitle = jsonObject.optString("rightTitle");
            String rightAction = jsonObject.optString("rightAction");
            String rightUrl = jsonObject.optString("rightUrl");
            String title = jsonObject.optString("navigatorTitle");

            Activity activity = this.cordova.getActivity();
            PageCallback host = hostRef.get();
            // The host is held weakly. If it is gone, nothing is posted, no reply is sent and
            // false is returned.
            if (host != null) {
                activity.runOnUiThread(new NavigationBarTask(this, host, leftAction, leftTitle, leftUrl, rightAction, rightTitle, rightUrl, title));

                if (!"callback".equals(leftAction) && !"callback".equals(rightAction)) {
                    // without a "callback" action, report success right away
                    callbackContext.success();
                }

                result = true;
            }
        }

        return result;
    }
}
