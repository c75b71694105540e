/*
 * Click handler for update dialogs whose only action is to dismiss the dialog it was built with,
 * leaving the presenter untouched.
 */
package com.talnonia.shidai.module.dialog;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class DismissUpdateListener implements View.OnClickListener {

    final UpdateDialogView owner;
    final ConfirmDialog dialog;

    DismissUpdateListener(UpdateDialogView owner, ConfirmDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
