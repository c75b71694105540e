/*
 * Cancel button of the logout confirmation dialog; it only dismisses the dialog, so the session
 * and the screen stay as they were.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class LogoutCancelListener implements View.OnClickListener {

    final MineFragment fragment;
    final ConfirmDialog dialog;

    LogoutCancelListener(MineFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
