/*
 * Relays focus changes to ForgetPwdActivity.phoneNumberOnFocusChange.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class ForgetPwdPhoneFocusListener implements View.OnFocusChangeListener {
  final ForgetPwdActivity$$ViewBinder viewBinder;



  final ForgetPwdActivity activity;



  ForgetPwdPhoneFocusListener(ForgetPwdActivity$$ViewBinder forgetPwdActivity$$ViewBinder, ForgetPwdActivity forgetPwdActivity) {
    viewBinder = forgetPwdActivity$$ViewBinder;
    activity = forgetPwdActivity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Only the hasFocus flag is passed on; the view that changed focus is not forwarded.
    activity.phoneNumberOnFocusChange(hasFocus);
  }
}
