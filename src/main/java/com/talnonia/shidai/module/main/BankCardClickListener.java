package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the bank-card row. It forwards to onBankCardClicked, which may open a dialog
 * instead of the page.
 */
class BankCardClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    BankCardClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onBankCardClicked();
    }
}
