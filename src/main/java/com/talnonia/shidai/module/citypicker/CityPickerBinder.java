/*
 * Unbinder subclass for CityPickerActivity that only forwards the target to the base unbinder.
 */
package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class CityPickerBinder<T extends CityPickerActivity> extends WDBaseActivityUnbinder<T> {
    protected CityPickerBinder(T target) {
        super(target);
    }

}
