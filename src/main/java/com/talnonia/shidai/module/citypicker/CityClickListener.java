/*
 * Adapter callback that returns the tapped city to whoever started CityPickerActivity. It sets
 * RESULT_OK with the extras status "success", cityname and citycode, then finishes the activity
 * and toasts the city name. The locate callback does nothing.
 */
package com.talnonia.shidai.module.citypicker;

import android.app.Activity;
import android.content.Intent;

import com.talnonia.shidai.net.model.CityResult;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.citypicker.CityListAdapter;

class CityClickListener implements CityListAdapter.OnCityClickListener {

    final CityPickerActivity activity;

    CityClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocateClick() {

    }

    @Override
    public void onCityClick(CityResult.City cityModel) {
        Intent i = new Intent();
        i.putExtra("status", "success");
        i.putExtra("cityname", cityModel.name);
        i.putExtra("citycode", cityModel.code);
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
        ToastHelper.getInstance().show(cityModel.name);
    }
}
