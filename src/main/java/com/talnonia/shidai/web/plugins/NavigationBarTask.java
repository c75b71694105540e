/*
 * Holds the values of one navigation-bar update together with the page host, so that run() can
 * apply them later in one pass. The left values go to openPageWithParams, the right values go to
 * closePageWithParams, and the title goes last.
 */
package com.talnonia.shidai.web.plugins;

import android.text.TextUtils;

/**
 * Applies the page's bar values on the UI thread: the left action, the right action, and the title
 * when the page gives one.
 */
class NavigationBarTask implements Runnable {

    final WDPNavigationBarPlugin plugin;
    final PageCallback host;
    final String leftAction;
    final String leftTitle;
    final String leftUrl;
    final String rightAction;
    final String rightTitle;
    final String rightUrl;
    final String title;

    NavigationBarTask(WDPNavigationBarPlugin plugin, PageCallback host, String leftAction, String leftTitle, String leftUrl,
                      String rightAction, String rightTitle, String rightUrl, String title) {
        this.plugin = plugin;
        this.host = host;
        this.leftAction = leftAction;
        this.leftTitle = leftTitle;
        this.leftUrl = leftUrl;
        this.rightAction = rightAction;
        this.rightTitle = rightTitle;
        this.rightUrl = rightUrl;
        this.title = title;
    }

    @Override
    public void run() {
        // The left and right calls always run, even with empty values. Only the title is checked,
        // so a null or empty title makes no openPage call.
        host.openPageWithParams(leftAction, leftTitle, leftUrl);
        host.closePageWithParams(rightAction, rightTitle, rightUrl);
        if (!TextUtils.isEmpty(title)) {
            host.openPage(title);
        }
    }
}
