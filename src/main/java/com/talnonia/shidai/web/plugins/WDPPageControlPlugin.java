/*
 * Passes an action string from the page to the host. pageControl reads the action, posts a
 * PageControlTask with the host PageCallback to the UI thread, and replies with the same action
 * string.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;

import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPPageControlPlugin extends WDCordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;

        if ("pageControl".equals(action)) {
            JSONObject jsonObject = args.optJSONObject(0);
            // getString throws JSONException when the action key is absent. An empty action
            // returns false below.
            String pageAction = jsonObject.getString("action");
            LogUtils.logInfo("cordova", "pageControl: " + pageAction);

            if (pageAction.isEmpty()) {
                return result;
            }

            Activity activity = this.cordova.getActivity();
            PageCallback host = this.hostRef.get();
            if (host == null) {
                LogUtils.logInfo("cordova", "pageControl: host is null!");
                return result;
            }

            activity.runOnUiThread(new PageControlTask(this, host, pageAction));
            // The reply is sent right after posting, so it does not mean the task has run, unless
            // execute is already on the UI thread.
            callbackContext.success(pageAction);
            result = true;
        }

        return result;
    }
}
