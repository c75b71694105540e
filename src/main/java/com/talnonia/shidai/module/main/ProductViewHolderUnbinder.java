/*
 * Unbinder that keeps a ProductViewHolder target; its unbind() has an empty body.
 */
package com.talnonia.shidai.module.main;

import butterknife.Unbinder;

public class ProductViewHolderUnbinder<T extends ProductViewHolder> implements Unbinder {
    private T target;

    protected ProductViewHolderUnbinder(T target) {
        this.target = target;
    }

    public void unbind() {
    }
}
