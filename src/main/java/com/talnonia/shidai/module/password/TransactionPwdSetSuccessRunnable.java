package com.talnonia.shidai.module.password;

import android.content.Intent;

/**
 * Returns the success status to the caller and closes the set-password screen.
 */
class TransactionPwdSetSuccessRunnable
        implements Runnable {
    final TransactionPwdSetCallback owner;

    TransactionPwdSetSuccessRunnable(TransactionPwdSetCallback transactionpwdsetcallback) {
        owner = transactionpwdsetcallback;
    }

    @Override
    public void run() {
        owner.activity.resultIntent = new Intent();
        owner.activity.resultIntent.putExtra("status", "success");
        // Result code -1 equals RESULT_OK; callers must read the "status" extra to tell success
        // from failure.
        owner.activity.setResult(-1, owner.activity.resultIntent);
        owner.activity.finish();
    }
}
