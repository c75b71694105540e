/*
 * Implements ButterKnife's Unbinder for any ChildViewHolder type, keeping the holder passed to its
 * protected constructor.
 */
package com.talnonia.shidai.module.main;

import butterknife.Unbinder;

/** Unbinder for ChildViewHolder */
public class ChildViewHolderUnbinder<T extends ChildViewHolder> implements Unbinder {
    private T target;

    protected ChildViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override public void unbind() {
    }
}
