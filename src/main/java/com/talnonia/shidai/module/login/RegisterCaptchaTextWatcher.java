/*
 * Feeds the captcha field's edits into RegisterActivity and acts only after the text has changed;
 * the before and during callbacks are left empty.
 */
package com.talnonia.shidai.module.login;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class RegisterCaptchaTextWatcher implements TextWatcher {
  final RegisterActivity$$ViewBinder viewBinder;



  final RegisterActivity activity;



  final Finder finder;



  RegisterCaptchaTextWatcher(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity, Finder finder) {
    viewBinder = registerActivity$$ViewBinder;
    activity = registerActivity;
    this.finder = finder;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // castParam checks that the Editable can be passed as the listener's CharSequence parameter,
    // and its error names both methods and the argument positions. The listener then rechecks
    // whether the register button should be enabled.
    activity.captchaAfterTextChangedListener((java.lang.CharSequence) finder.castParam(editable, "afterTextChanged", 0, "captchaAfterTextChangedListener", 0));
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    // no-op
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // no-op
  }
}
