/*
 * Binds the three shared header views of a WDBaseActivity by resource id and returns an unbinder
 * for the target.
 */
package com.talnonia.shidai.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wandaloans.timesloan.R;

public class WDBaseActivity$$ViewBinder<T extends WDBaseActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        WDBaseActivityUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Each lookup is optional: a layout without that id leaves the field null, which is why
        // WDBaseActivity checks every header view for null before use.
        view = finder.findOptionalView(source, R.id.common_head_left, null);
        target.mCommonHeadLeft = finder.castView(view, R.id.common_head_left, "field 'mCommonHeadLeft'");

        view = finder.findOptionalView(source, R.id.common_head_title, null);
        target.mCommonHeadTitle = finder.castView(view, R.id.common_head_title, "field 'mCommonHeadTitle'");

        view = finder.findOptionalView(source, R.id.common_head_right, null);
        target.mCommonHeadRight = finder.castView(view, R.id.common_head_right, "field 'mCommonHeadRight'");

        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own unbinder type.
     */
    protected WDBaseActivityUnbinder<T> createUnbinder(T target) {
        return new WDBaseActivityUnbinder<>(target);
    }
}
