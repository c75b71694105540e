/*
 * Forwards debounced clicks on the confirm-password clear icon to RegisterActivity, which empties
 * that field; the resulting text change hides the icon and disables the register button.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPasswordConfirmDeleteListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder viewBinder;



  final RegisterActivity activity;



  RegisterPasswordConfirmDeleteListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity) {
    viewBinder = registerActivity$$ViewBinder;
    activity = registerActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onPasswordConfirmDeleteClicked();
  }
}
