package com.talnonia.shidai.module.citypicker;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.talnonia.shidai.net.model.CityResult;

/**
 * View contract for the city picker. The three methods match the listener's success, network
 * failure and error events.
 */
public interface CityPickerView extends MvpView {
    void showCities(CityResult result);

    void showNetworkError();

    void showError();
}
