/*
 * Runs the plugin's test-user login against the Cordova activity, which is looked up when the task
 * runs rather than when it is built.
 */
package com.talnonia.shidai.web.plugins;

class EchoLoginTask implements Runnable {

    final EchoPlugin plugin;

    EchoLoginTask(EchoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        plugin.loginTestUser(plugin.cordova.getActivity());
    }

}
