package com.talnonia.shidai.web.plugins;

class EchoAction implements Runnable {

    final EchoPlugin plugin;

    EchoAction(EchoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        plugin.startTestActivity();
    }

}
