/*
 * Sends taps on the new-password delete view to the activity; the debouncing base class ignores
 * clicks that land before it re-enables itself, so a rapid double tap makes one call.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdPasswordNewDeleteClickListener extends DebouncingOnClickListener {
  final ForgetPwdActivity$$ViewBinder binder;

  final ForgetPwdActivity activity;

  ForgetPwdPasswordNewDeleteClickListener(ForgetPwdActivity$$ViewBinder binder,
      ForgetPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPasswordNewDeleteClicked();
  }
}
