package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * Forwards a click on the trade-password entry to the manage activity.
 */
class PasswordTradeClickListener extends a_2 {
    final PasswordManageActivity$$ViewBinder viewBinder;
    final PasswordManageActivity activity;

    PasswordTradeClickListener(PasswordManageActivity$$ViewBinder viewBinder1, PasswordManageActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void a(View view) {
        activity.onPasswordTradeClicked();
    }
}
