package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The hint view reuses the placeholder handler, so both clicks behave the same.
 */
class TransactionPwdSetHintClickListener extends DebouncingOnClickListener {
    final TransactionPwdSetActivity$$ViewBinder viewBinder;
    final TransactionPwdSetActivity activity;

    TransactionPwdSetHintClickListener(TransactionPwdSetActivity$$ViewBinder viewBinder1, TransactionPwdSetActivity transactionpwdsetactivity) {
        viewBinder = viewBinder1;
        activity = transactionpwdsetactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordPlaceHolderClick(view);
    }
}
