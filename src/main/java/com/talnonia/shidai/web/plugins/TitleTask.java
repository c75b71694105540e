/*
 * Passes the stored title to the host's openPage through the plugin's hostRef when run.
 */
package com.talnonia.shidai.web.plugins;

class TitleTask implements Runnable {

    final WDPTitlePlugin plugin;
    final String title;

    TitleTask(WDPTitlePlugin plugin, String title) {
        this.plugin = plugin;
        this.title = title;
    }

    @Override
    public void run() {
        // hostRef.get() is evaluated when the task runs, not when it is created.
        plugin.hostRef.get().openPage(title);
    }

}
