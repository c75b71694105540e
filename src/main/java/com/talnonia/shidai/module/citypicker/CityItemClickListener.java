/*
 * Returns the tapped city to the activity that started the picker, then closes the picker. The
 * City comes from the list adapter at the clicked position. Its name and code go back as result
 * extras along with a success status.
 */
package com.talnonia.shidai.module.citypicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talnonia.shidai.net.model.CityResult;
import com.talnonia.shidai.utils.ToastHelper;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final CityResultActivity activity;

    CityItemClickListener(CityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityResult.City city = (CityResult.City) parent.getAdapter().getItem(position);
        Intent data = new Intent();
        data.putExtra("status", "success");
        data.putExtra("cityname", city.name);
        data.putExtra("citycode", city.code);
        // The result has to be set before finish so the caller receives RESULT_OK with these
        // extras.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        ToastHelper.getInstance().show(city.name);
    }
}
