/*
 * Callbacks for a countdown: remaining milliseconds on each tick, and completion.
 */
package com.talnonia.shidai.utils;

public interface CountdownListener {
    void onTick(long millisUntilFinished);
    void onFinish();
}
