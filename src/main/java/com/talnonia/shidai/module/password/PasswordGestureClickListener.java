package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the gesture-password entry to the manage activity.
 */
class PasswordGestureClickListener extends DebouncingOnClickListener {
    final PasswordManageActivity$$ViewBinder viewBinder;
    final PasswordManageActivity activity;

    PasswordGestureClickListener(PasswordManageActivity$$ViewBinder viewBinder1, PasswordManageActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordGestureClicked();
    }
}
