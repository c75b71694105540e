/*
 * Debounced click on the logout row, set up by MineFragment$$ViewBinder; it calls
 * onLoginOutClicked, which shows a confirmation dialog rather than logging out at once.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginOutClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    LoginOutClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onLoginOutClicked();
    }
}
