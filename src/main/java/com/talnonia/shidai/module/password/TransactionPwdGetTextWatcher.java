package com.talnonia.shidai.module.password;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

/**
 * Relays only on-change events to the activity; before and after callbacks stay empty.
 */
class TransactionPwdGetTextWatcher implements TextWatcher {
    final TransactionPwdGetActivity$$ViewBinder viewBinder;
    final TransactionPwdGetActivity activity;
    final Finder finder;

    TransactionPwdGetTextWatcher(TransactionPwdGetActivity$$ViewBinder viewBinder1, TransactionPwdGetActivity transactionpwdgetactivity, Finder finder1) {
        viewBinder = viewBinder1;
        activity = transactionpwdgetactivity;
        finder = finder1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    /**
     * Fires on every keystroke; the cast means the activity receives the field's Editable.
     */
    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // the finder casts the listener argument to the parameter type of the bound method
        activity.onPasswordChanged((Editable) finder.castParam(charsequence, "onTextChanged", 0, "onPasswordChanged", 0));
    }
}
