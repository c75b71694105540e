/*
 * Passes the captcha field's text to captcahAfterTextChangedListener once each edit is complete.
 * The before and on-change hooks do nothing.
 */
package com.talnonia.shidai.module.password;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class ValidatePwdCaptchaTextWatcher
        implements TextWatcher {
    final ValidatePwdActivity$$ViewBinder viewBinder;
    final ValidatePwdActivity activity;
    final Finder finder;

    ValidatePwdCaptchaTextWatcher(ValidatePwdActivity$$ViewBinder viewBinder, ValidatePwdActivity activity, Finder finder) {
        this.viewBinder = viewBinder;
        this.activity = activity;
        this.finder = finder;
    }

    /**
     * Using afterTextChanged means the activity sees the finished text. Because an Editable is a
     * CharSequence, the cast to CharSequence fits whatever the field supplies.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // the finder casts the listener argument to the parameter type of the bound method
        activity.captcahAfterTextChangedListener((CharSequence) finder.castParam(editable, "afterTextChanged", 0, "captcahAfterTextChangedListener", 0));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
