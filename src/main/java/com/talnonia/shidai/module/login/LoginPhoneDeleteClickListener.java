/*
 * Forwards phone delete taps to LoginActivity; clicks that reach the debouncing base before it
 * re-enables itself are dropped, so a double tap gives one call.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPhoneDeleteClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginPhoneDeleteClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPhoneDeleteClicked();
  }
}
