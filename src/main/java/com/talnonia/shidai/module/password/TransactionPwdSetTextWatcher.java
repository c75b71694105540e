package com.talnonia.shidai.module.password;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Finder;

/**
 * Relays only on-change events of the password field to the activity.
 */
class TransactionPwdSetTextWatcher
        implements TextWatcher {
    final TransactionPwdSetActivity$$ViewBinder viewBinder;
    final TransactionPwdSetActivity activity;
    final Finder finder;

    TransactionPwdSetTextWatcher(TransactionPwdSetActivity$$ViewBinder viewBinder1, TransactionPwdSetActivity transactionpwdsetactivity, Finder finder1) {
        viewBinder = viewBinder1;
        activity = transactionpwdsetactivity;
        finder = finder1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    /**
     * Called for each keystroke; the activity receives the text cast to Editable.
     */
    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // the finder casts the listener argument to the parameter type of the bound method
        activity.onPasswordChanged((Editable) finder.castParam(charsequence, "onTextChanged", 0, "onPasswordChanged", 0));
    }
}
