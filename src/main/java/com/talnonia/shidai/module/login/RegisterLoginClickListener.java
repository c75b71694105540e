/*
 * Sends debounced clicks to RegisterActivity.onLoginClicked, which finishes the screen without a
 * result and returns to whatever screen started it.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterLoginClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder viewBinder;



  final RegisterActivity activity;



  RegisterLoginClickListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity) {
    viewBinder = registerActivity$$ViewBinder;
    activity = registerActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onLoginClicked();
  }
}
