/*
 * Carries one text message from ToastHelper.show(String) to the main looper, where run() makes the
 * helper's Toast on first use and after that only changes its text and duration.
 */
package com.talnonia.shidai.utils;

import android.widget.Toast;

import com.talnonia.shidai.base.WDApplication;

/**
 * Text twin of ToastRunnable: shows the message through the helper's one reused Toast.
 */
class ToastTextRunnable implements Runnable {
    final ToastHelper holder;
    final String message;
    final int duration;

    ToastTextRunnable(ToastHelper holder, String message, int duration) {
        this.holder = holder;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        // The check and the assignment run on the main thread, because the helper posts this task
        // through a Handler on the main looper.
        if (holder.toast == null) {
            holder.toast = Toast.makeText(WDApplication.getContext(), message, duration);
        } else {
            holder.toast.setText(message);
            holder.toast.setDuration(duration);
        }
        holder.toast.show();
    }
}
