/*
 * Treats a tap on the back view as TransactionPwdSetActivity's back action. It is a plain
 * listener, so it does no debouncing.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

class TransactionPwdSetBackClickListener implements View.OnClickListener {
    final TransactionPwdSetActivity activity;

    TransactionPwdSetBackClickListener(TransactionPwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
