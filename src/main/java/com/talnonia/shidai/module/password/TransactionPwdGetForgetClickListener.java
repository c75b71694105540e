package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a forget-password click, passing along the clicked view.
 */
class TransactionPwdGetForgetClickListener extends DebouncingOnClickListener {
    final TransactionPwdGetActivity$$ViewBinder viewBinder;
    final TransactionPwdGetActivity activity;

    TransactionPwdGetForgetClickListener(TransactionPwdGetActivity$$ViewBinder viewBinder1, TransactionPwdGetActivity transactionpwdgetactivity) {
        viewBinder = viewBinder1;
        activity = transactionpwdgetactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordForget(view);
    }
}
