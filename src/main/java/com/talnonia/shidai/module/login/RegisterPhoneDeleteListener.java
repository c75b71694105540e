/*
 * Forwards debounced clicks on the phone clear icon to RegisterActivity, which empties the field;
 * the text change then hides the icon and disables fetching and registering.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPhoneDeleteListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder viewBinder;



  final RegisterActivity activity;



  RegisterPhoneDeleteListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity) {
    viewBinder = registerActivity$$ViewBinder;
    activity = registerActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onPhoneDeleteClicked();
  }
}
