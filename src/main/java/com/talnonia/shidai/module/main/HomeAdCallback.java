/*
 * Receives the ads loaded for the home screen, caches them in the presenter's data source, and
 * shows them if a view is still attached.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.AdResult;

class HomeAdCallback implements AdsCallback {

    final HomePresenter presenter;

    HomeAdCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onAdsLoaded(AdResult[] ads) {
        // Caching happens before the attach check, so the next loadAds can show these ads even if
        // no view is attached now.
        presenter.dataSource.cacheAds(ads);
        if (presenter.isViewAttached()) {
            presenter.getView().showAds(ads);
        }
    }
}
