/*
 * Receives the outcome of a product request: either a failure or the loaded products.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.ProductResult;

public interface ProductsCallback {

    void onFailure();

    void onProductsLoaded(ProductResult[] products);
}
