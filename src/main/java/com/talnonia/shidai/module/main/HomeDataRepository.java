/*
 * Fetches the home-page ads and products through ApiClient and keeps the latest copies in
 * SharedPrefsStore as Gson JSON strings. Each load method passes its callback, together with this
 * repository, to AdRequestCallback or ProductRequestCallback. The cache methods write the arrays
 * under two fixed keys, and the getters read those same keys back.
 */
package com.talnonia.shidai.module.main;

import android.text.TextUtils;

import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.net.model.AdResult;
import com.talnonia.shidai.net.model.ProductResult;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

public class HomeDataRepository implements HomeDataSource {

    @Override
    public void loadAds(AdsCallback callback) {
        ApiClient.getInstance().getAds(new AdRequestCallback(this, callback));
    }

    @Override
    public void loadProducts(ProductsCallback callback) {
        ApiClient.getInstance().getProducts(new ProductRequestCallback(this, callback));
    }

    @Override
    public void cacheAds(AdResult[] ads) {
        // A null array writes nothing, so the previously cached value stays in place.
        if (ads != null) {
            // The array is serialized with Gson and stored under "local_home_ads".
            String adsString = new com.google.gson.Gson().toJson(ads);
            SharedPrefsStore.getInstance().putString("local_home_ads", adsString);
        }
    }

    @Override
    public void cacheProducts(ProductResult[] products) {
        if (products != null) {
            String productsString = new com.google.gson.Gson().toJson(products);
            SharedPrefsStore.getInstance().putString("local_product_list", productsString);
        }
    }

    @Override
    public AdResult[] getCachedAds() {
        AdResult[] ads = null;
        // When the key is missing, the empty default is returned and the getter returns null, not
        // an empty array.
        String adsString = SharedPrefsStore.getInstance().getString("local_home_ads", "");
        if (!TextUtils.isEmpty(adsString)) {
            ads = new com.google.gson.Gson().fromJson(adsString, AdResult[].class);
        }
        return ads;
    }

    @Override
    public ProductResult[] getCachedProducts() {
        ProductResult[] products = null;
        // This is the same round trip as getCachedAds, done with the product-list key and
        // ProductResult[].class.
        String productsString = SharedPrefsStore.getInstance().getString("local_product_list", "");
        if (!TextUtils.isEmpty(productsString)) {
            products = new com.google.gson.Gson().fromJson(productsString, ProductResult[].class);
        }
        return products;
    }
}
