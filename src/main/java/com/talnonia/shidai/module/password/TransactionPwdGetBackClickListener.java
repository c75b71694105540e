/*
 * Treats a tap on the back view as TransactionPwdGetActivity's back action. It is a plain
 * listener, so it does no debouncing.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

class TransactionPwdGetBackClickListener implements View.OnClickListener {
    final TransactionPwdGetActivity activity;

    TransactionPwdGetBackClickListener(TransactionPwdGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
