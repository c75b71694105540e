/*
 * Handles the page's getBankCardNumber call. execute posts a BankCardOcrTask on the UI thread, and
 * startBankCardScan opens BankCardScanActivity with request code 100, so Cordova hands its result
 * to onActivityResult. There the cardNo and status extras are packed into a JSON string and sent
 * through the callback stored by execute. That callback must therefore still belong to the
 * getBankCardNumber call.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.megvii.bankcard.BankCardScanActivity;
import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPBankCardOCRPlugin extends WDCordovaPlugin {
    public void startBankCardScan(Activity context) {
        Intent intent = new Intent(context, BankCardScanActivity.class);
        this.cordova.startActivityForResult(this, intent, 100);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = true;

        if ("getBankCardNumber".equals(action)) {
            Activity activity = this.cordova.getActivity();
            activity.runOnUiThread(new BankCardOcrTask(this, activity));
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("cordova", "" + requestCode + ", " + resultCode + ", " + intent);

        // Without a stored callback there is no call to answer, so the result is only logged.
        if (this.callbackContext == null) {
            Log.e("cordova", "bankCardOCR's callback is null!");
            return;
        }

        // A missing intent becomes an empty one, so the extra lookups below return null instead of
        // failing. The result code is never checked.
        Intent data = (intent != null) ? intent : new Intent();
        if (requestCode == 100) {
            String bankCardNumber = data.getStringExtra("cardNo");
            // Missing extras get defaults: with no data, the page receives cardNo as an empty
            // string and status as error_other.
            if (bankCardNumber == null) {
                bankCardNumber = "";
            }

            String status = data.getStringExtra("status");
            if (status == null) {
                status = "error_other";
            }

            JSONObject result = new JSONObject();
            try {
                result.put("cardNo", bankCardNumber);
                result.put("status", status);
                LogUtils.logInfo("cordova", "result: " + result.toString());
            } catch (Exception e) {
                LogUtils.logException(e);
            }

            // The result is sent as a string, so the page gets JSON text to parse rather than an
            // object.
            this.callbackContext.success(result.toString());
        }
    }
}
