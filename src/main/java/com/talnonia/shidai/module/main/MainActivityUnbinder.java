/*
 * Unbinder for MainActivity that adds nothing to WDBaseActivityUnbinder beyond narrowing the
 * target type.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class MainActivityUnbinder<T extends MainActivity> extends WDBaseActivityUnbinder<T> {

    protected MainActivityUnbinder(T target) {
        super(target);
    }

}
