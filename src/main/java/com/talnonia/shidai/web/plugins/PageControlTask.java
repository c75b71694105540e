/*
 * A Runnable that hands its stored message to the PageCallback's closePage, so the page closes on
 * whichever thread runs the task.
 */
package com.talnonia.shidai.web.plugins;

class PageControlTask implements Runnable {
    final WDPPageControlPlugin plugin;
    final PageCallback callback;
    final String message;

    PageControlTask(WDPPageControlPlugin plugin, PageCallback callback, String message) {
        this.plugin = plugin;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.closePage(message);
    }
}
