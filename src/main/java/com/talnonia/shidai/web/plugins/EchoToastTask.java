/*
 * Shows the delay value as a long toast on the Cordova activity, then reports success on the
 * stored callback context.
 */
package com.talnonia.shidai.web.plugins;

import android.widget.Toast;

import org.apache.cordova.CallbackContext;

class EchoToastTask implements Runnable {

    final EchoPlugin plugin;
    final long delay;
    final CallbackContext callbackContext;

    EchoToastTask(EchoPlugin plugin, long delay, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.delay = delay;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        // The number is shown as text through String.valueOf; for example, a delay of 3000
        // displays "3000", and nothing here waits for that long.
        Toast.makeText(plugin.cordova.getActivity(), String.valueOf(delay), Toast.LENGTH_LONG).show();
        callbackContext.success();
    }

}
