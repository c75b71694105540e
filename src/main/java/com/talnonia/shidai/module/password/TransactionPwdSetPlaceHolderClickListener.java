package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * Forwards a placeholder click, with the view, to the activity.
 */
class TransactionPwdSetPlaceHolderClickListener extends a_2 {
    final TransactionPwdSetActivity$$ViewBinder viewBinder;
    final TransactionPwdSetActivity activity;

    TransactionPwdSetPlaceHolderClickListener(TransactionPwdSetActivity$$ViewBinder viewBinder1, TransactionPwdSetActivity transactionpwdsetactivity) {
        viewBinder = viewBinder1;
        activity = transactionpwdsetactivity;
    }

    @Override
    public void a(View view) {
        activity.onPasswordPlaceHolderClick(view);
    }
}
