/*
 * Dismisses the bank card ConfirmDialog when its cancel button is tapped. It does nothing else, so
 * no page is opened and the activity is left as it was.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class PasswordManageBankCardDialogCancelListener implements View.OnClickListener {
    final PasswordManageActivity activity;
    final ConfirmDialog dialog;

    PasswordManageBankCardDialogCancelListener(PasswordManageActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
