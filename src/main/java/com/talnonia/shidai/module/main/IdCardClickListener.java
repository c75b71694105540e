/*
 * Debounced click on the ID-card row, set up by MineFragment$$ViewBinder; it calls
 * onIdCardClicked, which opens the ID-card url from the application config.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdCardClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    IdCardClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onIdCardClicked();
    }
}
