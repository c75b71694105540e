/*
 * Confirm button of the logout dialog: it asks the fragment's UserInfoPresenter to log out, which
 * clears the session and routes home, and only after that dismisses the dialog.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import com.talnonia.shidai.widget.ConfirmDialog;

class LogoutConfirmListener implements View.OnClickListener {

    final MineFragment fragment;
    final ConfirmDialog dialog;

    LogoutConfirmListener(MineFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((UserInfoPresenter) this.fragment.getPresenter()).logout();
        dialog.dismiss();
    }
}
