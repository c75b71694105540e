/*
 * Shows a string-resource toast through one Toast kept on a ToastHelper. The first run creates and
 * stores it, and later runs reuse it with new text and duration.
 */
package com.talnonia.shidai.utils;

import android.widget.Toast;

import com.talnonia.shidai.base.WDApplication;

class ToastRunnable implements Runnable{
    final ToastHelper holder;
    final int messageResId;
    final int duration;

    ToastRunnable(final ToastHelper holder, final int messageResId, final int duration){
        this.holder = holder;
        this.messageResId = messageResId;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (holder.toast == null) {
            holder.toast = Toast.makeText(WDApplication.getContext(), messageResId, duration);
            holder.toast.show();
            return;
        }
        // Updates the stored toast in place rather than creating another one.
        holder.toast.setText(messageResId);
        holder.toast.setDuration(duration);
        holder.toast.show();
    }
}
