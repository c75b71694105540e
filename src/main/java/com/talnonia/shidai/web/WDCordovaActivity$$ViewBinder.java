/*
 * Binds WDCordovaActivity's title-bar views by id and wires the two wrapper clicks to
 * leftActionClicked and rightActionClicked. It returns a ViewUnbinder that remembers the wrappers.
 * Each findRequiredView looks up the id in source and fails with the quoted field description if
 * the id is absent; castView converts the view to the field's type.
 */
package com.talnonia.shidai.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wandaloans.timesloan.R;

public class WDCordovaActivity$$ViewBinder<T extends WDCordovaActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ViewUnbinder<T> unbinder = createHolder(target);

        View view;

        view = finder.findRequiredView(source, R.id.funcbar_back_img, "field 'leftActionImg'");
        target.leftActionImg = finder.castView(view, R.id.funcbar_back_img, "field 'leftActionImg'");

        view = finder.findRequiredView(source, R.id.funcbar_back, "field 'leftActionView'");
        target.leftActionView = finder.castView(view, R.id.funcbar_back, "field 'leftActionView'");

        view = finder.findRequiredView(source, R.id.funcbar_close, "field 'rightActionView'");
        target.rightActionView = finder.castView(view, R.id.funcbar_close, "field 'rightActionView'");

        view = finder.findRequiredView(source, R.id.funcbar_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.funcbar_title, "field 'titleView'");

        // The left wrapper is both an activity field and a click target, so the description names
        // both.
        view = finder.findRequiredView(source, R.id.funcbar_back_wrapper, "field 'leftActionWrapper' and method 'leftActionClicked'");
        target.leftActionWrapper = view;
        unbinder.leftActionWrapperView = view;
        view.setOnClickListener(new LeftActionClickListener(this, target));

        // The right wrapper has no activity field, so only the unbinder keeps it, to clear its
        // listener later.
        view = finder.findRequiredView(source, R.id.funcbar_close_wrapper, "method 'rightActionClicked'");
        unbinder.rightActionWrapperView = view;
        view.setOnClickListener(new RightActionClickListener(this, target));
        return unbinder;
    }

    /**
     * Protected so that a subclass can return its own ViewUnbinder.
     */
    protected ViewUnbinder<T> createHolder(T target) {
        return new ViewUnbinder<>(target);
    }
}
