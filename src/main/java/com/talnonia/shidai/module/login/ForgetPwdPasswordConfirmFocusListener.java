/*
 * Relays only the hasFocus flag of the confirm-password field to the activity, true when it gains
 * focus and false when it loses it; the view itself is not passed.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class ForgetPwdPasswordConfirmFocusListener implements View.OnFocusChangeListener {
  final ForgetPwdActivity$$ViewBinder binder;

  final ForgetPwdActivity activity;

  ForgetPwdPasswordConfirmFocusListener(ForgetPwdActivity$$ViewBinder binder,
      ForgetPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    activity.passwordConfirmOnFocusChange(p1);
  }
}
