/*
 * Forwards city-loading outcomes from the data source to the presenter's current view. Each
 * callback first checks that the view is still attached, so a result that arrives after the view
 * detaches is dropped.
 */
package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.net.model.CityResult;

class CityLoadListenerImpl implements CityListView {

    final CityPickerPresenter presenter;

    CityLoadListenerImpl(CityPickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNetworkError() {
        if(presenter.isViewAttached()){
            presenter.getView().showNetworkError();
        }
    }

    @Override
    public void showCities(CityResult result) {
        if(presenter.isViewAttached()){
            presenter.getView().showCities(result);
        }
    }

    @Override
    public void showError() {
        if(presenter.isViewAttached()){
            presenter.getView().showError();
        }
    }
}
