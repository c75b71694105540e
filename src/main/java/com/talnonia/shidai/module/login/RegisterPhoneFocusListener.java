/*
 * Passes the phone field's focus changes to RegisterActivity.phoneNumberOnFocusChange, which shows
 * the clear icon only while the field is focused and non-empty.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

class RegisterPhoneFocusListener implements View.OnFocusChangeListener {
  final RegisterActivity$$ViewBinder viewBinder;



  final RegisterActivity activity;



  RegisterPhoneFocusListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity) {
    viewBinder = registerActivity$$ViewBinder;
    activity = registerActivity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.phoneNumberOnFocusChange(hasFocus);
  }
}
