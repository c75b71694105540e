package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the forget-password view to the activity's handler, ignoring which view
 * fired it.
 */
class ValidatePwdForgetClickListener extends DebouncingOnClickListener {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;

    ValidatePwdForgetClickListener(ValidatePwdActivity$$ViewBinder viewBinder1, ValidatePwdActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordForgetClicked();
    }
}
