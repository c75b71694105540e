package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a placeholder click, passing along the clicked view.
 */
class TransactionPwdGetPlaceHolderClickListener extends DebouncingOnClickListener {
    final TransactionPwdGetActivity$$ViewBinder viewBinder;
    final TransactionPwdGetActivity activity;

    TransactionPwdGetPlaceHolderClickListener(TransactionPwdGetActivity$$ViewBinder viewBinder1, TransactionPwdGetActivity transactionpwdgetactivity) {
        viewBinder = viewBinder1;
        activity = transactionpwdgetactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordPlaceHolderClick(view);
    }
}
