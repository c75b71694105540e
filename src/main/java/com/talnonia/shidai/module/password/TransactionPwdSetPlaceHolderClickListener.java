/*
 * Passes the tapped placeholder view to TransactionPwdSetActivity.onPasswordPlaceHolderClick.
 * ButterKnife's debouncing base ignores further taps until its flag resets on the main thread.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransactionPwdSetPlaceHolderClickListener extends DebouncingOnClickListener {
    final TransactionPwdSetActivity$$ViewBinder viewBinder;
    final TransactionPwdSetActivity activity;

    TransactionPwdSetPlaceHolderClickListener(TransactionPwdSetActivity$$ViewBinder viewBinder, TransactionPwdSetActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordPlaceHolderClick(view);
    }
}
