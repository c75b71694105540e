package com.talnonia.shidai.widget.floatwindow;

/**
 * Posted by WindowCheckTask when a launcher is the top package. It removes both floating windows,
 * using the service's application context.
 */
class HideWindowsWhenHomeTask implements Runnable {

    final WindowCheckTask task;

    HideWindowsWhenHomeTask(WindowCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        FloatWindowManager.hideFloatBall(task.service.getApplicationContext());
        FloatWindowManager.hideFloatMenu(task.service.getApplicationContext());
    }
}
