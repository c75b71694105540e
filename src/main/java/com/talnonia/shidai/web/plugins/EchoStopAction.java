package com.talnonia.shidai.web.plugins;

class EchoStopAction implements Runnable {

    final EchoPlugin plugin;

    EchoStopAction(EchoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        plugin.loginTestUser(plugin.cordova.getActivity());
    }

}
