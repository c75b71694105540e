/*
 * Routes a tap on PasswordManageActivity's gesture password entry to onPasswordGestureClicked.
 * ButterKnife's debouncing base ignores further taps until its flag resets on the main thread.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordGestureClickListener extends DebouncingOnClickListener {
    final PasswordManageActivity$$ViewBinder viewBinder;
    final PasswordManageActivity activity;

    PasswordGestureClickListener(PasswordManageActivity$$ViewBinder viewBinder, PasswordManageActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordGestureClicked();
    }
}
