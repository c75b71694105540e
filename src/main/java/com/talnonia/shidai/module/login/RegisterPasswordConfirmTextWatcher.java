/*
 * Forwards each settled edit of the register confirm-password field to RegisterActivity; the
 * before and during hooks are empty.
 */
package com.talnonia.shidai.module.login;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class RegisterPasswordConfirmTextWatcher implements TextWatcher {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  final Finder finder;

  RegisterPasswordConfirmTextWatcher(RegisterActivity$$ViewBinder binder,
      RegisterActivity activity, Finder finder) {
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
    // Editable is a CharSequence, so castParam returns p0 as the same object; an edit the handler
    // makes to this field re-enters this method.
    activity.passwordConfirmAfterTextChangedListener(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "passwordConfirmAfterTextChangedListener", 0));
  }
}
