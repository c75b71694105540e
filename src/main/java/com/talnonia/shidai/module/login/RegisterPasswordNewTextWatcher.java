/*
 * Passes each settled edit of the register new-password field to RegisterActivity;
 * beforeTextChanged and onTextChanged do nothing.
 */
package com.talnonia.shidai.module.login;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class RegisterPasswordNewTextWatcher implements TextWatcher {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  final Finder finder;

  RegisterPasswordNewTextWatcher(RegisterActivity$$ViewBinder binder, RegisterActivity activity,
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
    // castParam hands back p0 unchanged, since Editable extends CharSequence; changes the handler
    // makes to this field call this method again.
    activity.passwordNewAfterTextChangedListener(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "passwordNewAfterTextChangedListener", 0));
  }
}
