/*
 * Handles the page's getIdCard call. execute reads pictureSource and cardSide from the first
 * argument and posts an IdCardTask on the UI thread. startIdCardScan opens LoadingActivity with
 * those values as the source and side extras, under request code 100. The returned status and
 * image extras come back through onActivityResult and are sent as a JSON string on the callback
 * stored by execute.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;
import android.content.Intent;

import com.megvii.idcard.LoadingActivity;
import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPIdCardPlugin extends WDCordovaPlugin {
    public void startIdCardScan(Activity context, String pictureSource, String cardSide) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("source", pictureSource);
        intent.putExtra("side", cardSide);
        this.cordova.startActivityForResult(this, intent, 100);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;

        if ("getIdCard".equals(action)) {
            // getJSONObject throws JSONException when the first argument is missing or is not an
            // object, so such a call fails before any task is posted.
            JSONObject jsonObject = args.getJSONObject(0);
            if (jsonObject != null) {
                // optString gives an empty string for a missing key, and that empty value is still
                // passed on as the extra.
                String pictureSource = jsonObject.optString("pictureSource");
                String cardSide = jsonObject.optString("cardSide");

                Activity activity = this.cordova.getActivity();
                activity.runOnUiThread(new IdCardTask(this, activity, pictureSource, cardSide));

                result = true;
            }
        }

        return result;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        LogUtils.logInfo("cordova", "" + requestCode + ", " + resultCode + ", " + (intent == null ? null : intent.toString()));
        if (this.callbackContext == null) {
            LogUtils.logWarning("cordova", "idCardOCR's callback is null!");
            return;
        }

        // A missing intent becomes an empty one, and the result code is not checked.
        Intent data = (intent != null) ? intent : new Intent();
        if (requestCode == 100) {
            String status = data.getStringExtra("status");
            String image = data.getStringExtra("image");

            // JSONObject.put removes a key whose value is null, so with no extras the page
            // receives {}.
            JSONObject result = new JSONObject();
            try {
                result.put("image", image);
                result.put("status", status);
                LogUtils.logInfo("cordova", "result: " + result.toString());
            } catch (Exception e) {
                LogUtils.logException(e);
            }

            this.callbackContext.success(result.toString());
        }
    }
}
