/*
 * Debounced click on the service-phone row, set up by MineFragment$$ViewBinder; it calls
 * onServicePhoneClicked, which strips dashes from the configured number and dials it through
 * PhoneValidator.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServicePhoneClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    ServicePhoneClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onServicePhoneClicked();
    }
}
