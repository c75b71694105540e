/*
 * Debounced click handler for the login link that calls the activity's onLoginClicked. The
 * ButterKnife base class ignores rapid repeat clicks.
 */
package com.talnonia.shidai.module.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureLoginClickListener extends DebouncingOnClickListener {
    final GestureActivity$$ViewBinder binder;
    final GestureActivity activity;

    GestureLoginClickListener(GestureActivity$$ViewBinder binder, GestureActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLoginClicked();
    }
}
