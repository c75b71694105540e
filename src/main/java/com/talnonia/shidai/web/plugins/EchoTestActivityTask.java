/*
 * Defers the plugin's startTestActivity call into a Runnable that holds only the plugin reference.
 */
package com.talnonia.shidai.web.plugins;

class EchoTestActivityTask implements Runnable {

    final EchoPlugin plugin;

    EchoTestActivityTask(EchoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        plugin.startTestActivity();
    }

}
