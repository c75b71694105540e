package com.talnonia.shidai.module.password;

import android.app.Activity;
import android.content.Intent;

/**
 * Returns the success status to the caller and closes the set-password screen.
 */
class TransactionPwdSetSuccessRunnable
        implements Runnable {
    final TransactionPwdSetCallback owner;

    TransactionPwdSetSuccessRunnable(TransactionPwdSetCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.resultIntent = new Intent();
        owner.activity.resultIntent.putExtra("status", "success");
        // Failure also answers RESULT_OK; callers must read the "status" extra to tell success
        // from failure.
        owner.activity.setResult(Activity.RESULT_OK, owner.activity.resultIntent);
        owner.activity.finish();
    }
}
