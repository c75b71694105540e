/*
 * Forwards a tap on ValidatePwdActivity's next step button to onNextStepClicked. ButterKnife's
 * debouncing base ignores further taps until its flag resets on the main thread.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValidatePwdNextClickListener extends DebouncingOnClickListener {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;

    ValidatePwdNextClickListener(ValidatePwdActivity$$ViewBinder viewBinder, ValidatePwdActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNextStepClicked();
    }
}
