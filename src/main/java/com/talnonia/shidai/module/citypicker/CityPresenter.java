/*
 * Contract for loading cities by name and reporting the outcome to a CityListView.
 */
package com.talnonia.shidai.module.citypicker;

public interface CityPresenter {
    void loadCities(String cityName, CityListView view);

}
