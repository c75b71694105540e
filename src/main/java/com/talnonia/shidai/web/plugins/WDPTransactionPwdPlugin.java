/*
 * Cordova plugin for two actions, setTransactionPwd and getTransactionPwd, each of which posts a
 * task to the UI thread that starts a password activity for a result. When that activity finishes,
 * onActivityResult copies every extra of the returned intent into a JSON object. The object's
 * string form is sent to the inherited callbackContext. Codes 1001 and 1002 link each launch to
 * its result, and results with other codes are ignored.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPTransactionPwdPlugin extends WDCordovaPlugin {

    /**
     * Request codes used by the set and get tasks in startActivityForResult and matched again in
     * onActivityResult.
     */
    static final int CODE_OPERATION_GET = 1001;
    static final int CODE_OPERATION_SET = 1002;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        // Called first for every action, including unknown ones.
        super.execute(action, args, callbackContext);

        boolean ret = true;
        Activity activity = cordova.getActivity();

        if ("setTransactionPwd".equals(action)) {
            activity.runOnUiThread(new TransactionPwdSetTask(this));
        } else if ("getTransactionPwd".equals(action)) {
            activity.runOnUiThread(new TransactionPwdGetTask(this));
        } else {
            // Returning false tells Cordova the action is unknown.
            ret = false;
        }

        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        LogUtils.logInfo("cordova", requestCode + ", " + resultCode + ", " + (intent == null ? null : intent.toString()));

        // Without a callback nothing can receive the result, so the result is logged and dropped.
        if (callbackContext == null) {
            LogUtils.logWarning("cordova", "Transaction callback is null!");
            return;
        }

        // An activity that finishes without setting a result can deliver a null intent.
        // Substituting an empty Intent lets the rest of the method run and send "{}".
        if (intent == null) {
            intent = new Intent();
        }

        if (requestCode == CODE_OPERATION_GET || requestCode == CODE_OPERATION_SET) {

            JSONObject result = new JSONObject();

            Bundle extras;

            try {

                extras = intent.getExtras();

                if (extras != null) {

                    // Each extra is copied as is; for example, an extra with key a and value "b"
                    // yields {"a":"b"}.
                    for (String key : extras.keySet()) {
                        result.put(key, extras.get(key));
                    }

                    LogUtils.logInfo("cordova", "result: " + result.toString());
                }

            } catch (Exception e) {
                // A failure while copying is logged, and whatever was copied up to that point is
                // still sent.
                LogUtils.logException(e);
            }

            // Success is sent whatever the resultCode is, since the resultCode is only logged.
            callbackContext.success(result.toString());

        }


    }

}
