/*
 * Passes each settled edit of the captcha field to ForgetPwdActivity; the before and during hooks
 * do nothing.
 */
package com.talnonia.shidai.module.login;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class ForgetPwdCaptchaTextWatcher implements TextWatcher {
  final ForgetPwdActivity$$ViewBinder binder;

  final ForgetPwdActivity activity;

  final Finder finder;

  ForgetPwdCaptchaTextWatcher(ForgetPwdActivity$$ViewBinder binder, ForgetPwdActivity activity,
      Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void afterTextChanged(Editable p0) {
    // An Editable is a CharSequence, so castParam returns p0 itself; any edit the handler makes to
    // this field calls this method again.
    activity.captchaAfterTextChangedListener(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "captchaAfterTextChangedListener", 0));
  }
}
