/*
 * Handles the page's checkLive call. execute posts a LiveTask on the UI thread, and startLiveCheck
 * opens the liveness package's LoadingActivity under request code 100. onActivityResult then turns
 * the returned image, status and delta extras into a JSON string and sends it on the callback
 * stored by execute.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.example.livenessdemo.LoadingActivity;
import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPLivePlugin extends WDCordovaPlugin {
    public void startLiveCheck(Activity context) {
        Intent intent = new Intent(context, LoadingActivity.class);
        this.cordova.startActivityForResult(this, intent, 100);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = true;

        if ("checkLive".equals(action)) {
            Activity activity = this.cordova.getActivity();
            activity.runOnUiThread(new LiveTask(this, activity));
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("cordova", "" + requestCode + ", " + resultCode + ", " + intent);

        // With no stored callback, the result is only logged.
        if (this.callbackContext == null) {
            Log.e("cordova", "liveChecker's callback is null!");
            return;
        }

        // An absent intent is treated as one with no extras. The result code is ignored; only the
        // request code chooses the branch.
        Intent data = (intent != null) ? intent : new Intent();
        if (requestCode == 100) {
            String status = data.getStringExtra("status");
            String image = data.getStringExtra("image");
            String delta = data.getStringExtra("delta");

            // Null extras are left out, because JSONObject.put removes the key for a null value.
            // If only image was returned, the page gets an image key with no status or delta.
            JSONObject result = new JSONObject();
            try {
                result.put("image", image);
                result.put("status", status);
                result.put("delta", delta);
                LogUtils.logInfo("cordova", "result: " + result.toString());
            } catch (Exception e) {
                LogUtils.logException(e);
            }

            this.callbackContext.success(result.toString());
        }
    }
}
