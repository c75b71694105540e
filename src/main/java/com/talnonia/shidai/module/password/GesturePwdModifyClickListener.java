package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.a.a_2;

/**
 * Forwards a click on the modify-gesture view to the activity, ignoring the clicked view.
 */
class GesturePwdModifyClickListener extends a_2 {
    final GesturePwdActivity$$ViewBinder viewBinder;
    final GesturePwdActivity activity;

    GesturePwdModifyClickListener(GesturePwdActivity$$ViewBinder viewBinder1, GesturePwdActivity activity1) {
        viewBinder = viewBinder1;
        activity = activity1;
    }

    @Override
    public void a(View view) {
        activity.onPasswrodGestureModifyClicked();
    }
}
