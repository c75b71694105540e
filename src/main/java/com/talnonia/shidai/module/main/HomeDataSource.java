/*
 * Contract for home-page data: asynchronous loads of ads and products through callbacks, plus
 * synchronous caching and reading back of the latest arrays.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.AdResult;
import com.talnonia.shidai.net.model.ProductResult;

public interface HomeDataSource {
    void loadAds(AdsCallback callback);

    void loadProducts(ProductsCallback callback);

    void cacheAds(AdResult[] ads);

    void cacheProducts(ProductResult[] products);

    AdResult[] getCachedAds();

    ProductResult[] getCachedProducts();
}
