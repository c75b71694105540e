/*
 * Unbinder that only drops its reference to the target activity; the bound view fields are left as
 * they are.
 */
package com.talnonia.shidai.base;

import butterknife.Unbinder;

public class WDBaseActivityUnbinder<T extends WDBaseActivity> implements Unbinder {
    private T target;

    protected WDBaseActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }

}
