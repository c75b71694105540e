/*
 * On confirm, closes the bank card dialog and then opens the bank card address taken from the
 * application's config through ModuleRouter.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.widget.ConfirmDialog;

class PasswordManageBankCardDialogConfirmListener implements View.OnClickListener {
    final PasswordManageActivity activity;
    final ConfirmDialog dialog;

    PasswordManageBankCardDialogConfirmListener(PasswordManageActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The global application context is cast to WDApplication to reach appConfig, so this
        // relies on that context being a WDApplication.
        ModuleRouter.getInstance().openUri(WDApplication.getContext(), ((WDApplication) WDApplication.getContext()).appConfig.getBankCardUrl());
    }
}
