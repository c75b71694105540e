package com.talnonia.shidai.widget.floatwindow;

/**
 * Posted by WindowCheckTask while the app is in front. It adds the ball only when neither the ball
 * nor the menu is shown, so an open menu is left alone.
 */
class ShowFloatBallTask implements Runnable {

    final WindowCheckTask task;

    ShowFloatBallTask(WindowCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!FloatWindowManager.isAnyWindowShown()) {
            FloatWindowManager.showFloatBall(task.service.getApplicationContext());
        }
    }
}
