/*
 * Mosby view contract for the home screen, which receives arrays of ads and of products to
 * display.
 */
package com.talnonia.shidai.module.main;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.talnonia.shidai.net.model.AdResult;
import com.talnonia.shidai.net.model.ProductResult;

public interface HomeView extends MvpView {

    void showAds(AdResult[] ads);

    void showProducts(ProductResult[] products);

}
