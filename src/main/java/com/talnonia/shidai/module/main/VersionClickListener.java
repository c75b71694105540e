/*
 * Debounced click on the version row, set up by MineFragment$$ViewBinder; it calls
 * onVersionClicked, which runs the update check through the fragment's UpdatePresenter.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    VersionClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onVersionClicked();
    }
}
