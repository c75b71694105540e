/*
 * Sends debounced clicks to RegisterActivity.onAgreementContentClicked, which opens the credit URL
 * from the application config through ModuleRouter.
 */
package com.talnonia.shidai.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterAgreementClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder viewBinder;



  final RegisterActivity activity;



  RegisterAgreementClickListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity) {
    viewBinder = registerActivity$$ViewBinder;
    activity = registerActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onAgreementContentClicked();
  }
}
