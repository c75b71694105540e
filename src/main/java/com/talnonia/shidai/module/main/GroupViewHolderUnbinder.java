/*
 * Implements ButterKnife's Unbinder for any GroupViewHolder type, keeping the holder passed to its
 * protected constructor.
 */
package com.talnonia.shidai.module.main;

import butterknife.Unbinder;

/** Unbinder for GroupViewHolder */
public class GroupViewHolderUnbinder<T extends GroupViewHolder> implements Unbinder {
    private T viewHoldGroup;

    protected GroupViewHolderUnbinder(T target) {
        this.viewHoldGroup = target;
    }

    @Override public void unbind() {
    }
}
