package com.talnonia.shidai.widget.floatwindow;

/**
 * Posted by WindowCheckTask when neither the launcher nor this app is on top. It removes both the
 * floating ball and the floating menu on the handler's thread.
 */
class HideWindowsWhenBackgroundTask implements Runnable {

    final WindowCheckTask task;

    HideWindowsWhenBackgroundTask(WindowCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        FloatWindowManager.hideFloatBall(task.service.getApplicationContext());
        FloatWindowManager.hideFloatMenu(task.service.getApplicationContext());
    }
}
