package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * Forwards a click on the delete-password view to the activity; the clicked view itself is not
 * passed on.
 */
class ValidatePwdDeleteClickListener extends a_2 {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;

    ValidatePwdDeleteClickListener(ValidatePwdActivity$$ViewBinder viewBinder1, ValidatePwdActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void a(View view) {
        activity.onPasswordDeleteClicked();
    }
}
