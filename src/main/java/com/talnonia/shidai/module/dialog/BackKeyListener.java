/*
 * Dialog key listener for UpdateDialogView that exits the whole app on back and consumes that key.
 * Any other key returns false, so the dialog handles it normally.
 */
package com.talnonia.shidai.module.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.talnonia.shidai.utils.ExitHelper;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final UpdateDialogView owner;

    BackKeyListener(UpdateDialogView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean isBack = false;
        // Repeat events from a held back key are skipped; the check happens on key events whose
        // repeat count is zero.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ExitHelper.exitApp((Context) owner.activityRef.get());
            isBack = true;
        }
        return isBack;
    }
}
