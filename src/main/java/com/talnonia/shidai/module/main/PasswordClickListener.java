/*
 * Debounced click on the password row, set up by MineFragment$$ViewBinder; it calls
 * onPasswrodClicked, which opens PasswordManageActivity with the trade-password flag.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    PasswordClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onPasswrodClicked();
    }
}
