/*
 * Defers the plugin's live check into a Runnable bound to the activity that was captured when the
 * task was built.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;

class LiveTask implements Runnable {

    final WDPLivePlugin plugin;
    final Activity activity;

    LiveTask(WDPLivePlugin plugin, Activity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }

    @Override
    public void run() {
        plugin.startLiveCheck(activity);
    }

}
