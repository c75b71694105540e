package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the delete-password view to the activity; the clicked view itself is not
 * passed on.
 */
class ValidatePwdDeleteClickListener extends DebouncingOnClickListener {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;

    ValidatePwdDeleteClickListener(ValidatePwdActivity$$ViewBinder viewBinder1, ValidatePwdActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordDeleteClicked();
    }
}
