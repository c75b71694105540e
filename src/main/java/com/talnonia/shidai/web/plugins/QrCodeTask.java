/*
 * Defers the plugin's QR scan into a Runnable bound to the activity given at construction.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;

class QrCodeTask implements Runnable {

    final WDPQrCodePlugin plugin;
    final Activity activity;

    QrCodeTask(WDPQrCodePlugin plugin, Activity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }

    @Override
    public void run() {
        plugin.startQrScan(activity);
    }

}
