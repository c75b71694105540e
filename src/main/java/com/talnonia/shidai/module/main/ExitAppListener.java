/*
 * Exit button of a ConfirmDialog: it dismisses the dialog, calls com.b.a.b_2.c with the activity,
 * finishes the activity, and then ends the process with System.exit(0).
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class ExitAppListener implements View.OnClickListener {

    final MainActivity activity;
    final ConfirmDialog dialog;

    ExitAppListener(MainActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        com.b.a.b_2.c(this.activity);
        this.activity.finish();
        System.exit(0);
    }
}
