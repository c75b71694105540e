/*
 * Receives the products loaded for the home screen, stores them through the presenter's data
 * source, and shows them only while a view is attached.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.ProductResult;

class HomeProductCallback implements ProductsCallback {

    final HomePresenter presenter;

    HomeProductCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onProductsLoaded(ProductResult[] products) {
        // The store runs before the attach check, so a later loadProducts can show these products
        // even when no view is attached now.
        presenter.dataSource.cacheProducts(products);
        if (presenter.isViewAttached()) {
            presenter.getView().showProducts(products);
        }
    }
}
