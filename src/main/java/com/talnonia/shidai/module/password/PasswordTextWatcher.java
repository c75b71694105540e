/*
 * Relays each change to ValidatePwdActivity's password field to its
 * passwordAfterTextChangedListener once the edit is applied; the other two callbacks do nothing.
 */
package com.talnonia.shidai.module.password;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class PasswordTextWatcher implements TextWatcher {

  final ValidatePwdActivity$$ViewBinder binder;
  final ValidatePwdActivity activity;
  final Finder finder;

  PasswordTextWatcher(ValidatePwdActivity$$ViewBinder binder, ValidatePwdActivity activity, Finder finder) {
    super();
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // castParam checks that the Editable is a CharSequence, and names the callback and the target
    // method in the error it raises if it is not.
    this.activity.passwordAfterTextChangedListener((CharSequence)finder.castParam(editable, "afterTextChanged", 0, "passwordAfterTextChangedListener", 0));
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }

}
