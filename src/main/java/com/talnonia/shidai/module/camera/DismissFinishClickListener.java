/*
 * Click handler that dismisses the held ConfirmDialog and then finishes the held CameraActivity,
 * so one tap closes both the dialog and the camera screen.
 */
package com.talnonia.shidai.module.camera;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class DismissFinishClickListener implements View.OnClickListener {
    final CameraActivity activity;
    final ConfirmDialog dialog;

    DismissFinishClickListener(CameraActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
