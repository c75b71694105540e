package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * Forwards a forget-password click, passing along the clicked view.
 */
class TransactionPwdGetForgetClickListener extends a_2 {
    final TransactionPwdGetActivity$$ViewBinder viewBinder;
    final TransactionPwdGetActivity activity;

    TransactionPwdGetForgetClickListener(TransactionPwdGetActivity$$ViewBinder viewBinder1, TransactionPwdGetActivity transactionpwdgetactivity) {
        viewBinder = viewBinder1;
        activity = transactionpwdgetactivity;
    }

    @Override
    public void a(View view) {
        activity.onPasswordForget(view);
    }
}
