package com.talnonia.shidai.web.plugins;

import android.content.Intent;
import android.os.Bundle;

import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPUrlSchemePlugin extends WDCordovaPlugin {

    static final int CODE_OPERATION_URL_SCHEME = 1000;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        super.execute(action, args, callbackContext);
        // Stays false unless openUrl receives a non-empty url, so Cordova treats other actions,
        // and an empty url, as not handled.
        boolean ret = false;

        if ("openUrl".equals(action)) {

            // getJSONObject throws JSONException if the first argument is missing or is not an
            // object, while optString yields an empty string when url is absent.
            JSONObject optionsObj = args.getJSONObject(0);
            String url = optionsObj.optString("url");

            LogUtils.logInfo("cordova", "UrlScheme: " + url);

            if (!url.isEmpty()) {
                cordova.getActivity().runOnUiThread(new UrlSchemeTask(this, url, callbackContext));
                ret = true;
            }

        }

        return ret;
    }

    @Override
    public boolean onOverrideUrlLoading(String url) {

        boolean ret;

        //处理支持 简化scheme
        if (url != null && url.startsWith("wdsd://")) {
            ModuleRouter.getInstance().openUri(cordova.getActivity(), url);
            ret = true;
        } else {
            ret = super.onOverrideUrlLoading(url);
        }

        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        LogUtils.logInfo("cordova", requestCode + ", " + resultCode + ", " + (intent == null ? null : intent.toString()));

        if (callbackContext == null) {
            // Without a callback the result has nowhere to go, so it is logged and dropped.
            LogUtils.logWarning("cordova", "UrlScheme callback is null!");
            return;
        }

        if (intent == null) {
            // An empty Intent stands in for a null result intent so that the extras lookup below
            // can run.
            intent = new Intent();
        }

        if (requestCode == CODE_OPERATION_URL_SCHEME) {

            JSONObject result = new JSONObject();
            Bundle extras;

            try {

                extras = intent.getExtras();

                // Any exception while reading extras or copying them is logged, and the JSON built
                // so far, possibly empty, is still sent.
                for (String key : extras.keySet()) {
                    result.put(key, extras.get(key));
                }

                LogUtils.logInfo("cordova", "result: " + result.toString());

            } catch (Exception e) {
                LogUtils.logException(e);
            }

            // Sent whatever the resultCode is, since the resultCode is only logged.
            callbackContext.success(result.toString());

        }
    }

}
