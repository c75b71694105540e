/*
 * Forwards debounced clicks on the right bar wrapper to WDCordovaActivity.rightActionClicked.
 * WDCordovaActivity$$ViewBinder creates it and passes itself as binder.
 */
package com.talnonia.shidai.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightActionClickListener extends DebouncingOnClickListener {
    final WDCordovaActivity$$ViewBinder binder;
    final WDCordovaActivity activity;

    RightActionClickListener(WDCordovaActivity$$ViewBinder binder, WDCordovaActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.rightActionClicked(view);
    }
}
