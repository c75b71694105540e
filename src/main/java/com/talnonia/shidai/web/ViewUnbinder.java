/*
 * Undoes the title-bar bindings. bind fills the two wrapper fields, and unbind drops the target,
 * detaches both wrappers' click listeners and clears the fields.
 */
package com.talnonia.shidai.web;

import android.view.View;

import butterknife.Unbinder;

public class ViewUnbinder<T extends WDCordovaActivity> implements Unbinder {
    private T target;
    View leftActionWrapperView;
    View rightActionWrapperView;

    protected ViewUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Assumes bind has already set both wrapper views.
        target = null;
        leftActionWrapperView.setOnClickListener(null);
        leftActionWrapperView = null;
        rightActionWrapperView.setOnClickListener(null);
        rightActionWrapperView = null;
    }
}
