/*
 * Ties one row's view to its city, so a tap calls the adapter's onRowClick with that city, or with
 * null for a locate row that has no located city.
 */
package com.talnonia.shidai.widget.citypicker;

import android.view.View;

import com.talnonia.shidai.net.model.CityResult;

class CityRowClickListener implements View.OnClickListener {
    final CityListAdapter adapter;
    final CityResult.City city;

    CityRowClickListener(CityListAdapter adapter, CityResult.City city) {
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        adapter.onRowClick(city);
    }
}
