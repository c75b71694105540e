/*
 * Close-icon handler for CityPickerActivity that ends it with RESULT_CANCELED and status "failed",
 * the same as pressing back.
 */
package com.talnonia.shidai.module.citypicker;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CityPickerActivity activity;

    CloseClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithFailure();
    }
}
