/*
 * Sends debounced clicks to LoginActivity.onCaptcarFetchClicked; rapid repeat taps are collapsed
 * before doClick runs.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCaptchaFetchListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder viewBinder;



  final LoginActivity activity;



  LoginCaptchaFetchListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
    viewBinder = loginActivity$$ViewBinder;
    activity = loginActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onCaptcarFetchClicked();
  }
}
