/*
 * Shows the plugin's city picker on the activity captured at construction when the Runnable is
 * executed.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;

class SelectCityTask implements Runnable {

    final WDPSelectCityPlugin plugin;
    final Activity activity;

    SelectCityTask(WDPSelectCityPlugin plugin, Activity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }

    @Override
    public void run() {
        plugin.showCityPicker(activity);
    }

}
