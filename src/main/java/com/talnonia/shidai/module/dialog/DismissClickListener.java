package com.talnonia.shidai.module.dialog;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class DismissClickListener implements View.OnClickListener {
    final UpdateDialogView owner;
    final ConfirmDialog dialog;

    DismissClickListener(UpdateDialogView owner, ConfirmDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.presenter.downloadUpdate();
    }
}
