/*
 * Data source that asks the shared API client for cities matching a keyword; CityResultCallback
 * maps the response onto the listener.
 */
package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.net.ApiClient;

public class CityRepository implements CityPresenter {
    @Override
    public void loadCities(String keyword, CityListView listener) {
        ApiClient.getInstance().getCities(keyword, new CityResultCallback(this, listener));
    }
}
