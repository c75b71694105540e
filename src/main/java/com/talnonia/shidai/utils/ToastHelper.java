package com.talnonia.shidai.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;


/**
 * Shows toasts from any thread through one reused Toast, so a new message replaces the last one.
 */
public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    /**
     * Bound to the main looper, so show() may be called from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Package-private so the runnables can create and reuse it. It is only touched on the main
     * thread.
     */
    Toast toast;

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void show(int messageResId) {
        showToast(messageResId, Toast.LENGTH_SHORT);
    }

    public void show(String message) {
        handler.post(new ToastTextRunnable(this, message, Toast.LENGTH_SHORT));
    }

    public void showToast(int messageResId, int duration) {
        handler.post(new ToastRunnable(this, messageResId, duration));
    }
}
