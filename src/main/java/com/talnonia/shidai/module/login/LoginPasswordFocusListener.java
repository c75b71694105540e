/*
 * Passes the password field's hasFocus flag to LoginActivity on each focus change, true on gain
 * and false on loss; the view is dropped.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class LoginPasswordFocusListener implements View.OnFocusChangeListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginPasswordFocusListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    activity.passwordOnFocusChange(p1);
  }
}
