/*
 * Runnable that FloatMenuView.switchEnvironment starts on a new thread; it waits one second, then
 * ends the process with System.exit(0), and skips the exit if the sleep is interrupted.
 */
package com.talnonia.shidai.widget.floatwindow;

class ExitAppTask implements Runnable {

    final FloatMenuView menu;

    ExitAppTask(FloatMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            System.exit(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
