/*
 * Hands the activity the new-password field's hasFocus flag on every focus change, true on gain
 * and false on loss; the View parameter is discarded.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class ForgetPwdPasswordNewFocusListener implements View.OnFocusChangeListener {
  final ForgetPwdActivity$$ViewBinder binder;

  final ForgetPwdActivity activity;

  ForgetPwdPasswordNewFocusListener(ForgetPwdActivity$$ViewBinder binder,
      ForgetPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    activity.passwordNewOnFocusChange(p1);
  }
}
