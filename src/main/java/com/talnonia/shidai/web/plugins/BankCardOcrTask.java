/*
 * Defers the plugin's bank card scan into a Runnable, keeping the activity chosen at construction
 * so the scan later runs against that activity.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;

class BankCardOcrTask implements Runnable {

    final WDPBankCardOCRPlugin plugin;
    final Activity activity;

    BankCardOcrTask(WDPBankCardOCRPlugin plugin, Activity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }

    @Override
    public void run() {
        plugin.startBankCardScan(activity);
    }

}
