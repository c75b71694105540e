package com.talnonia.shidai.module.dialog;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class ForceUpdateDownloadListener implements View.OnClickListener {
    final UpdateDialogView owner;
    final ConfirmDialog dialog;

    ForceUpdateDownloadListener(UpdateDialogView owner, ConfirmDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.presenter.downloadUpdate();
    }
}
