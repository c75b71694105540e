package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * The hint view reuses the placeholder handler, so both clicks behave the same.
 */
class TransactionPwdSetHintClickListener extends a_2 {
    final TransactionPwdSetActivity$$ViewBinder viewBinder;
    final TransactionPwdSetActivity activity;

    TransactionPwdSetHintClickListener(TransactionPwdSetActivity$$ViewBinder viewBinder1, TransactionPwdSetActivity transactionpwdsetactivity) {
        viewBinder = viewBinder1;
        activity = transactionpwdsetactivity;
    }

    @Override
    public void a(View view) {
        activity.onPasswordPlaceHolderClick(view);
    }
}
