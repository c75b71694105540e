package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * Forwards a click on the next-step view to the activity; the view binder reference is kept but
 * never read here.
 */
class ValidatePwdNextClickListener extends a_2 {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;

    ValidatePwdNextClickListener(ValidatePwdActivity$$ViewBinder viewBinder1, ValidatePwdActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void a(View view) {
        activity.onNextStepClicked();
    }
}
