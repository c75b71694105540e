package com.talnonia.shidai.web.plugins;

import android.app.Activity;

/**
 * Captures the activity, side and compresssize strings at construction and passes them unchanged
 * to the plugin's ID card scan when run. The values fixed when the task is built are therefore the
 * ones the scan receives.
 */
class IdCardTask implements Runnable {

    final WDPIdCardPlugin plugin;
    final Activity activity;
    final String side;
    final String compresssize;

    IdCardTask(WDPIdCardPlugin plugin, Activity activity, String side ,String compresssize) {
        this.plugin = plugin;
        this.activity = activity;
        this.side = side;
        this.compresssize=compresssize;
    }

    @Override
    public void run() {
        plugin.startIdCardScan(activity, side,compresssize);
    }

}
