/*
 * Handles the page's scanQrCode call. execute posts a QrCodeTask on the UI thread, and startQrScan
 * opens CaptureActivity with request code 100. onActivityResult copies every extra the activity
 * returns into a JSON object and sends it as a string on the callback stored by execute.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnonia.shidai.utils.LogUtils;
import com.zxing.qrcode.CaptureActivity;

import java.util.Iterator;
import java.util.Set;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPQrCodePlugin extends WDCordovaPlugin {
    public void startQrScan(Activity context) {
        Intent intent = new Intent(context, CaptureActivity.class);
        this.cordova.startActivityForResult(this, intent, 100);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = true;

        if ("scanQrCode".equals(action)) {
            Activity activity = this.cordova.getActivity();
            activity.runOnUiThread(new QrCodeTask(this, activity));
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        LogUtils.logInfo("cordova", "" + requestCode + ", " + resultCode + ", " + (intent == null ? null : intent.toString()));
        // With no stored callback, the result is only logged.
        if (this.callbackContext == null) {
            return;
        }

        // A missing intent becomes an empty one, whose getExtras() is null, so the page receives
        // {}. The result code is not checked.
        Intent data = (intent != null) ? intent : new Intent();
        if (requestCode == 100) {
            JSONObject result = new JSONObject();
            // Each extra key becomes a JSON key holding its value. If copying fails part-way, the
            // keys copied so far are still sent.
            try {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Set<String> keys = extras.keySet();
                    Iterator<String> iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        result.put(key, extras.get(key));
                    }
                    LogUtils.logInfo("cordova", "result: " + result.toString());
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }

            this.callbackContext.success(result.toString());
        }
    }
}
