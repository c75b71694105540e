/*
 * Passes the tapped view to TransactionPwdGetActivity.onPasswordForget. ButterKnife's debouncing
 * base runs this once and ignores further taps until its flag resets on the main thread.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransactionPwdGetForgetClickListener extends DebouncingOnClickListener {
    final TransactionPwdGetActivity$$ViewBinder viewBinder;
    final TransactionPwdGetActivity activity;

    TransactionPwdGetForgetClickListener(TransactionPwdGetActivity$$ViewBinder viewBinder, TransactionPwdGetActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordForget(view);
    }
}
