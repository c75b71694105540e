/*
 * Neutral-button handler for the update dialog: it closes the dialog, then asks the owner's
 * presenter to record this result's version as ignored, so automatic checks skip it.
 */
package com.talnonia.shidai.module.dialog;

import android.view.View;

import com.talnonia.shidai.net.model.AppUpdateResult;
import com.talnonia.shidai.widget.ConfirmDialog;

class IgnoreVersionListener implements View.OnClickListener {

    final UpdateDialogView owner;
    final ConfirmDialog dialog;
    final AppUpdateResult result;

    IgnoreVersionListener(UpdateDialogView owner, ConfirmDialog dialog, AppUpdateResult result) {
        this.owner = owner;
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.presenter.ignoreVersion(result);
    }
}
