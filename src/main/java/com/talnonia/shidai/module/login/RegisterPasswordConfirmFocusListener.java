/*
 * Relays the confirm-password field's hasFocus flag to RegisterActivity on each focus change, true
 * when focus arrives and false when it leaves; the view is dropped.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class RegisterPasswordConfirmFocusListener implements View.OnFocusChangeListener {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  RegisterPasswordConfirmFocusListener(RegisterActivity$$ViewBinder binder,
      RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    activity.passwordConfirmOnFocusChange(p1);
  }
}
