/*
 * Presenter for the home screen. Each load first shows whatever the data source has cached on an
 * attached view. It then starts a fresh load whose callback caches the new result and shows it in
 * turn.
 */
package com.talnonia.shidai.module.main;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.talnonia.shidai.net.model.AdResult;

public class HomePresenter extends MvpBasePresenter<HomeView> {

    HomeDataSource dataSource;

    public HomePresenter(HomeDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * 加载广告数据
     */
    public void loadAds() {
        AdResult[] cachedAds = dataSource.getCachedAds();
        if (isViewAttached()) {
            // The cached ads are shown as getCachedAds returns them, and they stay on screen until
            // HomeAdCallback delivers the fresh array.
            getView().showAds(cachedAds);
        }
        dataSource.loadAds(new HomeAdCallback(this));
    }


    /**
     * 加载产品数据
     */
    public void loadProducts() {
        if (isViewAttached()) {
            getView().showProducts(dataSource.getCachedProducts());
        }
        dataSource.loadProducts(new HomeProductCallback(this));
    }
}
