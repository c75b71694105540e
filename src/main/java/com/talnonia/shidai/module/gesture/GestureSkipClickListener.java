/*
 * Skip action for set mode. It ends the gesture screen with RESULT_OK without saving a pattern,
 * the same result code a successful setup returns.
 */
package com.talnonia.shidai.module.gesture;

import android.app.Activity;
import android.view.View;

class GestureSkipClickListener implements View.OnClickListener {
    final GestureActivity activity;

    GestureSkipClickListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
