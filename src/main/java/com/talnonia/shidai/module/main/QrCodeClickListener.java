/*
 * Debounced click on the QR-code row, set up by MineFragment$$ViewBinder; it calls
 * onQrCodeScanClicked, which opens a fixed download url through ACTION_VIEW.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrCodeClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    QrCodeClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onQrCodeScanClicked();
    }
}
