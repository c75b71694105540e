/*
 * Routes taps on the forgot-password view to LoginActivity; the debouncing base class ignores
 * clicks that arrive before it re-enables itself, so a quick double tap makes one call.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPasswordForgetClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginPasswordForgetClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPasswordForgetClicked();
  }
}
