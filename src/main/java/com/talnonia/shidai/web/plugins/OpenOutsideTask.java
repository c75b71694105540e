/*
 * Opens the stored URL with an ACTION_VIEW intent from the Cordova activity and reports the
 * outcome to JavaScript. On success the URL is sent back; if starting the activity throws, the
 * exception's message is returned as the error.
 */
package com.talnonia.shidai.web.plugins;

import android.content.Intent;
import android.net.Uri;

import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;

class OpenOutsideTask implements Runnable {

    final WDPOpenOutsidePlugin plugin;
    final String url;
    final CallbackContext callbackContext;

    OpenOutsideTask(WDPOpenOutsidePlugin plugin, String url, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.url = url;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        // Uri.parse does not validate the string, so a bad URL surfaces only when startActivity
        // finds no handler and throws into the catch.
        Uri uri = Uri.parse(url);
        try {
            plugin.cordova.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            // Logging and the success callback happen only after startActivity returns without
            // throwing.
            LogUtils.logInfo("WDPLog", "" + url);
            callbackContext.success(url);
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

}
