/*
 * Variant of BackKeyListener whose back-to-exit behaviour is fixed at construction.
 */
package com.talnonia.shidai.module.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.talnonia.shidai.utils.ExitHelper;

class ConditionalBackKeyListener implements DialogInterface.OnKeyListener {
    final UpdateDialogView owner;

    /**
     * When false, every key returns false and falls through to the dialog's default handling, so
     * back may cancel the dialog instead of exiting.
     */
    final boolean backEnabled;

    ConditionalBackKeyListener(UpdateDialogView owner, boolean backEnabled) {
        this.owner = owner;
        this.backEnabled = backEnabled;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // With backEnabled true, a back key event with zero repeat count exits the app through the
        // owner's activity and is consumed.
        if (backEnabled && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ExitHelper.exitApp((Context) owner.activityRef.get());
            return true;
        }
        return false;
    }
}
