package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * Forwards a click on the captcha button to the activity's captcha fetch handler, ignoring the
 * clicked view.
 */
class ValidatePwdCaptchaClickListener extends a_2 {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;

    ValidatePwdCaptchaClickListener(ValidatePwdActivity$$ViewBinder viewBinder1, ValidatePwdActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void a(View view) {
        activity.onCaptcarFetchClicked();
    }
}
