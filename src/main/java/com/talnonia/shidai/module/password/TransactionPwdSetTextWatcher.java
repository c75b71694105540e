/*
 * Forwards each text change of the bound password field to
 * TransactionPwdSetActivity.onPasswordChanged. The before and after hooks are left empty.
 */
package com.talnonia.shidai.module.password;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class TransactionPwdSetTextWatcher
        implements TextWatcher {
    final TransactionPwdSetActivity$$ViewBinder viewBinder;
    final TransactionPwdSetActivity activity;
    final Finder finder;

    TransactionPwdSetTextWatcher(TransactionPwdSetActivity$$ViewBinder viewBinder, TransactionPwdSetActivity activity, Finder finder) {
        this.viewBinder = viewBinder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The work happens in onTextChanged, so the activity receives the new text on every edit,
     * before afterTextChanged runs. The Editable cast relies on the watched field supplying an
     * Editable as its text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the finder casts the listener argument to the parameter type of the bound method
        activity.onPasswordChanged((Editable) finder.castParam(s, "onTextChanged", 0, "onPasswordChanged", 0));
    }
}
