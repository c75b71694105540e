/*
 * Routes login-button taps to LoginActivity; ButterKnife's debouncing base ignores clicks that
 * arrive before it re-enables itself, so a double tap yields one call.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLoginButtonClicked();
  }
}
