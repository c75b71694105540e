/*
 * Binds the gesture screen's views onto the activity after the base binder has done its own
 * bindings. Each required view is looked up and cast by id. The login view also gets a debounced
 * click listener that calls onLoginClicked, and the view is kept on the unbinder that
 * createUnbinder builds.
 */
package com.talnonia.shidai.module.gesture;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class GestureActivity$$ViewBinder<T extends GestureActivity> extends WDBaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast expects the GestureActivityUnbinder type that createUnbinder below returns.
        GestureActivityUnbinder<T> unbinder = (GestureActivityUnbinder<T>) super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.gesture_container, "field 'mGestureContainer'");
        target.mGestureContainer =
                finder.castView(view, R.id.gesture_container, "field 'mGestureContainer'");

        view = finder.findRequiredView(source, R.id.text_tip, "field 'mTextTip'");
        target.mTextTip = finder.castView(view, R.id.text_tip, "field 'mTextTip'");

        view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onLoginClicked'");
        target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
        unbinder.loginView = view;
        view.setOnClickListener(new GestureLoginClickListener(this, target));

        return unbinder;
    }

    @Override
    protected GestureActivityUnbinder<T> createUnbinder(T target) {
        return new GestureActivityUnbinder<T>(target);
    }

}
