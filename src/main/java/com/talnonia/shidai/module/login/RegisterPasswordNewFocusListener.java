/*
 * Gives RegisterActivity the new-password field's hasFocus flag on every focus change, true on
 * gain and false on loss; the View is not passed.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class RegisterPasswordNewFocusListener implements View.OnFocusChangeListener {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  RegisterPasswordNewFocusListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    activity.passwordNewOnFocusChange(p1);
  }
}
