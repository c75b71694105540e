/*
 * Confirm button of the bind-ID-card prompt: it dismisses the dialog first, then calls
 * MineFragment.onIdCardClicked, which opens the configured ID-card page.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class BindCardConfirmListener implements View.OnClickListener {

    final MineFragment fragment;
    final ConfirmDialog dialog;

    BindCardConfirmListener(MineFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        this.fragment.onIdCardClicked();
    }
}
