package com.talnonia.shidai.web.plugins;

class EchoStartAction implements Runnable {

    final EchoPlugin plugin;

    EchoStartAction(EchoPlugin plugin) {
        this.plugin = plugin;
    }


    @Override
    public void run() {
        plugin.registerTestUser(plugin.cordova.getActivity());
    }

}
