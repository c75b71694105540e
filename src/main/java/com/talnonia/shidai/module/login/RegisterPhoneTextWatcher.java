/*
 * Feeds the phone field's edits into RegisterActivity and acts only after the text has changed;
 * the before and during callbacks are left empty.
 */
package com.talnonia.shidai.module.login;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class RegisterPhoneTextWatcher implements TextWatcher {
  final RegisterActivity$$ViewBinder viewBinder;



  final RegisterActivity activity;



  final Finder finder;



  RegisterPhoneTextWatcher(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity, Finder finder) {
    viewBinder = registerActivity$$ViewBinder;
    activity = registerActivity;
    this.finder = finder;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // castParam checks that the Editable fits the listener's CharSequence parameter and reports
    // both method names if it does not. The listener then updates the clear icon, the register
    // button and the fetch button.
    activity.phoneNumberAfterTextChangedListener((java.lang.CharSequence) finder.castParam(editable, "afterTextChanged", 0, "phoneNumberAfterTextChangedListener", 0));
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    // no-op
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // no-op
  }
}
