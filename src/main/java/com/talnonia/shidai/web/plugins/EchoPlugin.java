/*
 * Debug plugin for the page. execute maps beep, testActivity, testRegister and testLogin to tasks
 * posted on the UI thread, and each task is handed this plugin; beep's task also gets the duration
 * and the call's callback. startTestActivity opens CordovaTestActivity through Cordova with
 * request code 400, so its result comes back to this plugin's onActivityResult. That method
 * answers the callback stored by the base class. registerTestUser and loginTestUser send fixed
 * account values to the ApiClient singleton, with callback objects that hold this plugin.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.web.CordovaTestActivity;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class EchoPlugin extends WDCordovaPlugin {

    final void startTestActivity() {
        Intent intent = new Intent().setClass(cordova.getActivity(), CordovaTestActivity.class);
        // Passing this plugin makes Cordova deliver the activity's result to onActivityResult
        // below.
        cordova.startActivityForResult(this, intent, 400);
    }

    final void registerTestUser(Activity activity) {
        String mobile = "13800000000";
        String code = "123321";
        String password = "123456";

        ApiClient.getInstance().register(mobile, code, password, new RegisterCallback(this));
    }

    final void loginTestUser(Activity activity) {
        String mobile = "13800000000";
        String code = "123456";
        String password = "123321";

        ApiClient.getInstance().login(mobile, code, password, new LoginCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // The exception is thrown and caught at once, only so the stack trace of this call
            // gets printed.
            throw new RuntimeException("onActivityResult");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("cordova", "onActivityResult: " + requestCode + ", " + resultCode + ", "
                + (intent != null ? intent.getExtras() : "null") + ", " + this.callbackContext);

        // Every request code and result code is answered, with the Bundle's text form of the
        // extras or the text "null". Nothing is sent when no execute call has stored a callback
        // yet.
        if (this.callbackContext != null) {
            this.callbackContext.success("" + (intent != null ? intent.getExtras() : "null"));
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        super.execute(action, args, callbackContext);

        if ("beep".equals(action)) {
            // getLong throws JSONException when the first argument is missing or is not a number,
            // which leaves execute before any task is posted.
            final long duration = args.getLong(0);
            cordova.getActivity()
                    .runOnUiThread(new EchoToastTask(this, duration, callbackContext));
            return true;
        } else if ("testActivity".equals(action)) {
            cordova.getActivity().runOnUiThread(new EchoTestActivityTask(this));
            return true;
        } else if ("testRegister".equals(action)) {
            cordova.getActivity().runOnUiThread(new EchoRegisterTask(this));
            return true;
        } else if ("testLogin".equals(action)) {
            cordova.getActivity().runOnUiThread(new EchoLoginTask(this));
            return true;
        }

        // Returning false makes Cordova report the action to the page as unknown.
        return false;
    }
}
