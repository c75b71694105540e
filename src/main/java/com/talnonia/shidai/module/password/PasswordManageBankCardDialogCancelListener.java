package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

/**
 * Cancel action of the bank card dialog; it only dismisses.
 */
class PasswordManageBankCardDialogCancelListener implements View.OnClickListener {
    final PasswordManageActivity activity;
    final ConfirmDialog dialog;

    PasswordManageBankCardDialogCancelListener(PasswordManageActivity passwordmanageactivity, ConfirmDialog confirmdialog) {
        activity = passwordmanageactivity;
        dialog = confirmdialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
