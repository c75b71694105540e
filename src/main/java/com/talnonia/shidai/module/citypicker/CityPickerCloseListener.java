/*
 * Click handler that only finishes the city picker activity; it sets no result here.
 */
package com.talnonia.shidai.module.citypicker;

import android.view.View;

class CityPickerCloseListener implements View.OnClickListener {
    final CityResultActivity activity;

    CityPickerCloseListener(CityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
