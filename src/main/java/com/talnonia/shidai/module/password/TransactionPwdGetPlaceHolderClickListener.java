/*
 * Passes the tapped placeholder view to TransactionPwdGetActivity.onPasswordPlaceHolderClick.
 * ButterKnife's debouncing base ignores further taps until its flag resets on the main thread.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransactionPwdGetPlaceHolderClickListener extends DebouncingOnClickListener {
    final TransactionPwdGetActivity$$ViewBinder viewBinder;
    final TransactionPwdGetActivity activity;

    TransactionPwdGetPlaceHolderClickListener(TransactionPwdGetActivity$$ViewBinder viewBinder, TransactionPwdGetActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordPlaceHolderClick(view);
    }
}
