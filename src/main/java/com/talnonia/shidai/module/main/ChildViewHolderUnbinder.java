package com.talnonia.shidai.module.main;

import butterknife.Unbinder;

/** Unbinder for ViewHoldChild */
public class ChildViewHolderUnbinder<T extends LoansFragment$LoansExpandableListAdapter$ViewHoldChild> implements Unbinder {
    /**
     * Holds the target only; unbind does nothing, so no fields are cleared.
     */
    private T target;

    protected ChildViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override public void unbind() {
    }
}
