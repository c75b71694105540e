/*
 * Raises the soft keyboard for TransactionPwdSetActivity's password field when run, and reads
 * passwordEdit at run time rather than when it is constructed.
 */
package com.talnonia.shidai.module.password;

import com.talnonia.shidai.module.password.input.InputHelper;

class TransactionPwdSetShowKeyboardRunnable
        implements Runnable {
    final TransactionPwdSetActivity activity;

    TransactionPwdSetShowKeyboardRunnable(TransactionPwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputHelper.raiseKeyboard(activity, activity.passwordEdit);
    }
}
