/*
 * TimerTask that runs every 500 ms on FloatWindowService's Timer thread. It works out which window
 * action fits the app now on top and posts it to the service's handler, so the window changes
 * happen on the handler's thread.
 */
package com.talnonia.shidai.widget.floatwindow;

import java.util.TimerTask;

class WindowCheckTask extends TimerTask {

    final FloatWindowService service;

    WindowCheckTask(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The launcher check comes first, so the home screen hides the windows even if this app's
        // process also reports foreground.
        if (service.isLauncherForeground()) {
            // 当前界面是桌面，则隐藏悬浮窗
            service.handler.post(new HideWindowsWhenHomeTask(this));
        } else if (service.isAppInForeground()) {
            // 当前应用在前台，且没有悬浮窗显示，则显示FloatBall
            service.handler.post(new ShowFloatBallTask(this));
        } else {
            // 当前仅是运行在后台，则隐藏窗口
            service.handler.post(new HideWindowsWhenBackgroundTask(this));
        }
    }
}
