/*
 * Forwards clicks on the gesture switch to GesturePwdActivity.onGestureSwitchClicked, with
 * ButterKnife's debouncing dropping rapid repeat taps.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureSwitchClickListener extends DebouncingOnClickListener {

  final GesturePwdActivity$$ViewBinder binder;
  final GesturePwdActivity activity;

  GestureSwitchClickListener(GesturePwdActivity$$ViewBinder binder, GesturePwdActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for the clicks that the debouncing base class lets through.
    activity.onGestureSwitchClicked();
  }

}
