/*
 * Base class for the app's Cordova plugins. Each execute stores its CallbackContext, so results
 * that arrive later, from activity results or listeners, can still be answered. initialize keeps a
 * weak reference to the host activity as a PageCallback. Subclasses call super.execute to get this
 * storage and ignore its return value.
 */
package com.talnonia.shidai.web.plugins;

import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class WDCordovaPlugin extends CordovaPlugin {
    /**
     * Holds only the most recent call's context, so a later call to the same plugin replaces the
     * one an earlier call is still waiting on.
     */
    protected CallbackContext callbackContext;
    protected WeakReference<PageCallback> hostRef;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = super.execute(action, args, callbackContext);
        this.callbackContext = callbackContext;
        return result;
    }

    @Override
    public boolean execute(String action, String args, CallbackContext callbackContext) throws JSONException {
        boolean result = super.execute(action, args, callbackContext);
        this.callbackContext = callbackContext;
        return result;
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // The host activity must implement PageCallback, or this cast throws. The weak reference
        // does not keep the activity alive, so get() can return null.
        hostRef = new WeakReference<>((PageCallback) cordova.getActivity());
    }

    @Override
    public void onRestoreStateForActivityResult(Bundle state, CallbackContext callbackContext) {
        Log.d("cordova", "onRestoreStateForActivityResult");
        // Cordova calls this when the activity was recreated while another activity was open.
        // Storing the new context lets onActivityResult still answer the page.
        this.callbackContext = callbackContext;
    }
}
