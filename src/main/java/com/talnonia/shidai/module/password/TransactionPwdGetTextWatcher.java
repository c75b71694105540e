/*
 * Forwards each text change of the bound password field to
 * TransactionPwdGetActivity.onPasswordChanged. The before and after hooks are left empty.
 */
package com.talnonia.shidai.module.password;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

class TransactionPwdGetTextWatcher implements TextWatcher {
    final TransactionPwdGetActivity$$ViewBinder viewBinder;
    final TransactionPwdGetActivity activity;
    final Finder finder;

    TransactionPwdGetTextWatcher(TransactionPwdGetActivity$$ViewBinder viewBinder, TransactionPwdGetActivity activity, Finder finder) {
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
