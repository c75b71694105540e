/*
 * Wraps Android's CountDownTimer with one-second ticks, passing each tick and the finish to a
 * listener and keeping a running flag that those callbacks set.
 */
package com.talnonia.shidai.utils;

import android.os.CountDownTimer;

public class CountdownTimer extends CountDownTimer {
    private CountdownListener listener;
    private boolean running = false;

    public CountdownTimer() {
        // The default length is 1000 * 60 = 60000 ms, one minute.
        this(1000 * 60);
    }

    public CountdownTimer(long millisInFuture) {
        super(millisInFuture, 1000);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public void stopTimer() {
        running = false;
        cancel();
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            running = false;
            listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Without a listener the tick is dropped and running stays unchanged.
        if (listener != null) {
            running = true;
            listener.onTick(millisUntilFinished);
        }
    }
}
