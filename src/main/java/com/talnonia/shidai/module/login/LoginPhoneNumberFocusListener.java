/*
 * Hands LoginActivity the phone field's hasFocus flag on each focus change, true on gain and false
 * on loss; the view argument is not passed.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class LoginPhoneNumberFocusListener implements View.OnFocusChangeListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginPhoneNumberFocusListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    activity.phoneNumberOnFocusChange(p1);
  }
}
