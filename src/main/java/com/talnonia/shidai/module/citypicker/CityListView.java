package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.net.model.CityResult;

/**
 * Callbacks a city loader uses to show a network failure, the result or an error.
 */
public interface CityListView {
    void showNetworkError();
    void showCities(CityResult cityResult);
    void showError();
}
