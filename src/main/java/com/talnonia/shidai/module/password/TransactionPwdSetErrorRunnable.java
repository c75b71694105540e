package com.talnonia.shidai.module.password;

import android.app.Activity;
import android.content.Intent;

/**
 * Returns the failure status to the caller and closes the screen.
 */
class TransactionPwdSetErrorRunnable
        implements Runnable {
    final TransactionPwdSetCallback owner;

    TransactionPwdSetErrorRunnable(TransactionPwdSetCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.resultIntent = new Intent();
        owner.activity.resultIntent.putExtra("status", "error_set_failed");
        // Success also answers RESULT_OK, so failure is told apart only by the "status" extra.
        owner.activity.setResult(Activity.RESULT_OK, owner.activity.resultIntent);
        owner.activity.finish();
    }
}
