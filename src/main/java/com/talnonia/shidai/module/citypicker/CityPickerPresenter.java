/*
 * Starts a city search through the data source and hands it a new listener on each call. That
 * listener relays the outcome to the attached view.
 */
package com.talnonia.shidai.module.citypicker;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public class CityPickerPresenter extends MvpBasePresenter<CityPickerView> {

    private CityPresenter dataSource;

    public CityPickerPresenter(CityPresenter dataSource) {
        this.dataSource = dataSource;
    }

    public void loadCities(String key) {
        dataSource.loadCities(key, new CityLoadListenerImpl(this));
    }


}
