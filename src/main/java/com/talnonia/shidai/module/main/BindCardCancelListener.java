/*
 * Cancel button of the bind-ID-card dialog opened from MineFragment.onBankCardClicked; it only
 * dismisses the dialog and leaves the fragment untouched.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class BindCardCancelListener implements View.OnClickListener {

    final MineFragment fragment;
    final ConfirmDialog dialog;

    BindCardCancelListener(MineFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
