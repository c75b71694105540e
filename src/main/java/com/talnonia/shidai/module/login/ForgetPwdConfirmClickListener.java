/*
 * Sends taps on the confirm button to the activity; the debouncing base class swallows repeat
 * clicks until it re-enables itself, so a quick double tap triggers one call.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdConfirmClickListener extends DebouncingOnClickListener {
  final ForgetPwdActivity$$ViewBinder binder;

  final ForgetPwdActivity activity;

  ForgetPwdConfirmClickListener(ForgetPwdActivity$$ViewBinder binder, ForgetPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onConfirmClicked();
  }
}
