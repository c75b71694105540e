/*
 * Runs the plugin's test-user registration against the Cordova activity, which is fetched at run
 * time rather than when the task is built.
 */
package com.talnonia.shidai.web.plugins;

class EchoRegisterTask implements Runnable {

    final EchoPlugin plugin;

    EchoRegisterTask(EchoPlugin plugin) {
        this.plugin = plugin;
    }


    @Override
    public void run() {
        plugin.registerTestUser(plugin.cordova.getActivity());
    }

}
