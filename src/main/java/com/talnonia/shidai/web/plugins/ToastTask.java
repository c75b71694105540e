/*
 * Displays the stored message as a long toast on the Cordova activity that is current when the
 * task runs.
 */
package com.talnonia.shidai.web.plugins;

import android.widget.Toast;

class ToastTask implements Runnable {

    final WDPToastPlugin plugin;
    final String message;

    ToastTask(WDPToastPlugin plugin, String message) {
        this.plugin = plugin;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(plugin.cordova.getActivity(), message, Toast.LENGTH_LONG).show();
    }

}
