/*
 * Sends a tap on the password hint to onPasswordPlaceHolderClick, the same handler the placeholder
 * uses. ButterKnife's debouncing base drops further taps until its flag resets.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransactionPwdSetHintClickListener extends DebouncingOnClickListener {
    final TransactionPwdSetActivity$$ViewBinder viewBinder;
    final TransactionPwdSetActivity activity;

    TransactionPwdSetHintClickListener(TransactionPwdSetActivity$$ViewBinder viewBinder, TransactionPwdSetActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPasswordPlaceHolderClick(view);
    }
}
