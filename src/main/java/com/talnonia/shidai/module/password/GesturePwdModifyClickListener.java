/*
 * Forwards a tap on GesturePwdActivity's modify control to onPasswrodGestureModifyClicked.
 * ButterKnife's debouncing base runs doClick once and ignores further taps until its flag resets
 * on the main thread.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GesturePwdModifyClickListener extends DebouncingOnClickListener {
    final GesturePwdActivity$$ViewBinder viewBinder;
    final GesturePwdActivity activity;

    GesturePwdModifyClickListener(GesturePwdActivity$$ViewBinder viewBinder, GesturePwdActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswrodGestureModifyClicked();
    }
}
