/*
 * Forwards debounced clicks on the left bar wrapper to WDCordovaActivity.leftActionClicked.
 * WDCordovaActivity$$ViewBinder creates it and passes itself as binder.
 */
package com.talnonia.shidai.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftActionClickListener extends DebouncingOnClickListener {
    final WDCordovaActivity$$ViewBinder binder;
    final WDCordovaActivity activity;

    LeftActionClickListener(WDCordovaActivity$$ViewBinder binder, WDCordovaActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.leftActionClicked(view);
    }
}
