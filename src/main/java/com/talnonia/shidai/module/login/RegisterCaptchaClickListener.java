/*
 * Sends captcha-fetch taps on the register screen to RegisterActivity; the debouncing base drops
 * clicks that arrive before it re-enables itself, so a double tap yields one call.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCaptchaClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  RegisterCaptchaClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCaptchaFetchClicked();
  }
}
