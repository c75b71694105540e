/*
 * Unbinder typed to CityResultActivity that adds nothing to the base unbinder beyond that type
 * bound.
 */
package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class CityResultActivityUnbinder<T extends CityResultActivity> extends WDBaseActivityUnbinder<T> {

    protected CityResultActivityUnbinder(T target) {
        super(target);
    }
}
