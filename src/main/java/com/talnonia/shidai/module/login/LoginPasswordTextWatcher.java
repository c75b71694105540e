/*
 * Forwards each settled edit of the login password field to LoginActivity; beforeTextChanged and
 * onTextChanged stay empty.
 */
package com.talnonia.shidai.module.login;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class LoginPasswordTextWatcher implements TextWatcher {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  final Finder finder;

  LoginPasswordTextWatcher(LoginActivity$$ViewBinder binder, LoginActivity activity,
      Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void afterTextChanged(Editable p0) {
    // Because an Editable is a CharSequence, castParam returns p0 unchanged; any edit the handler
    // makes to this field triggers this method again.
    activity.passwordAfterTextChangedListener(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "passwordAfterTextChangedListener", 0));
  }
}
