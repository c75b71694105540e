package com.talnonia.shidai.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs Retrofit's callbacks on the main thread, where the screens they touch live.
 */
class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Commands are queued in posting order and run later, even when posted from the main
        // thread.
        handler.post(command);
    }
}
