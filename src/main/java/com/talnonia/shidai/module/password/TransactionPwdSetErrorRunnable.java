package com.talnonia.shidai.module.password;

import android.content.Intent;

/**
 * Returns the failure status to the caller and closes the screen.
 */
class TransactionPwdSetErrorRunnable
        implements Runnable {
    final TransactionPwdSetCallback owner;

    TransactionPwdSetErrorRunnable(TransactionPwdSetCallback transactionpwdsetcallback) {
        owner = transactionpwdsetcallback;
    }

    @Override
    public void run() {
        owner.activity.resultIntent = new Intent();
        owner.activity.resultIntent.putExtra("status", "error_set_failed");
        // Result code -1 equals RESULT_OK, so failure is told apart only by the "status" extra.
        owner.activity.setResult(-1, owner.activity.resultIntent);
        owner.activity.finish();
    }
}
