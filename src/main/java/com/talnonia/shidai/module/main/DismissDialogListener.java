/*
 * Click handler for a ConfirmDialog button that holds a MainActivity; it dismisses the dialog and
 * does nothing with the activity.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class DismissDialogListener implements View.OnClickListener {

    final MainActivity activity;
    final ConfirmDialog dialog;

    DismissDialogListener(MainActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
