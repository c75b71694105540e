/*
 * Turns the result of a network request for an array of products into calls on a ProductsCallback.
 * Request errors and service errors both end in onFailure. A successful response passes the
 * decoded array to onProductsLoaded.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.ProductResult;

import retrofit2.Call;
import retrofit2.Response;

class ProductRequestCallback extends NetCallback<ProductResult[]> {

    final HomeDataRepository repository;

    final ProductsCallback callback;

    /**
     * The repository argument is only stored; nothing in this class reads it.
     */
    ProductRequestCallback(HomeDataRepository repository, ProductsCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    protected void onRequestError(Call<ProductResult[]> call, NetFailure failure) {
        callback.onFailure();
    }

    @Override
    protected void onServiceError(Call<ProductResult[]> call, Response<ProductResult[]> response, NetServiceError error) {
        // Service errors take the same path as transport failures, so the ProductsCallback
        // receives no detail about which one happened.
        callback.onFailure();
    }

    @Override
    protected void onSuccess(Call<ProductResult[]> call, Response<ProductResult[]> response, ProductResult[] results) {
        // The decoded array is handed over as received, with no copy and no null check.
        callback.onProductsLoaded(results);
    }
}
