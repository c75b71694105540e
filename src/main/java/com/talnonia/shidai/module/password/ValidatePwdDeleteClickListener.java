/*
 * Forwards a tap on ValidatePwdActivity's delete password control to onPasswordDeleteClicked.
 * ButterKnife's debouncing base ignores further taps until its flag resets on the main thread.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValidatePwdDeleteClickListener extends DebouncingOnClickListener {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;

    ValidatePwdDeleteClickListener(ValidatePwdActivity$$ViewBinder viewBinder, ValidatePwdActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordDeleteClicked();
    }
}
