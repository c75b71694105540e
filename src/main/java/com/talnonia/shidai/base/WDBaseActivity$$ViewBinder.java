package com.talnonia.shidai.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.i;

import com.wandaloans.timesloan.R;

/**
 * Binds the three common header views for WDBaseActivity; ids must exist in the layout.
 */
public class WDBaseActivity$$ViewBinder<T extends WDBaseActivity> implements i<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        WDBaseActivityUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Passing null appears to allow the lookup to return no view, so layouts without a header
        // can still bind.
        view = finder.b(source, R.id.common_head_left, null);
        target.mCommonHeadLeft = finder.a(view, R.id.common_head_left, "field 'mCommonHeadLeft'");

        view = finder.b(source, R.id.common_head_title, null);
        target.mCommonHeadTitle = finder.a(view, R.id.common_head_title, "field 'mCommonHeadTitle'");

        view = finder.b(source, R.id.common_head_right, null);
        target.mCommonHeadRight = finder.a(view, R.id.common_head_right, "field 'mCommonHeadRight'");

        return unbinder;
    }

    /**
     * Subclass binders can override this to supply their own unbinder.
     */
    protected WDBaseActivityUnbinder<T> createUnbinder(T target) {
        return new WDBaseActivityUnbinder<>(target);
    }
}
