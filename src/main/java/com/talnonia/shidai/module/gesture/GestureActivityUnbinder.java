/*
 * Unbinder for the gesture screen that also keeps the login view the binder gave a click listener.
 */
package com.talnonia.shidai.module.gesture;

import android.view.View;

import com.talnonia.shidai.base.WDBaseActivityUnbinder;

public class GestureActivityUnbinder<T extends GestureActivity> extends WDBaseActivityUnbinder<T> {

    View loginView;

    protected GestureActivityUnbinder(T target) {
        super(target);
    }

}
