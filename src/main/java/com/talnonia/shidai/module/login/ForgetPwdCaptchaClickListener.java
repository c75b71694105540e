/*
 * Sends captcha-fetch taps to the activity; the ButterKnife debouncing base drops clicks that
 * arrive before it re-enables itself, so a double tap fires doClick once.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdCaptchaClickListener extends DebouncingOnClickListener {
  final ForgetPwdActivity$$ViewBinder binder;

  final ForgetPwdActivity activity;

  ForgetPwdCaptchaClickListener(ForgetPwdActivity$$ViewBinder binder, ForgetPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCaptchaFetchClicked();
  }
}
