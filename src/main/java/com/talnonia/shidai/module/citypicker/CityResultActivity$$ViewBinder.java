/*
 * ButterKnife binder for CityResultActivity. After the base binder has bound the shared views and
 * created the unbinder, it looks up the search box, clear icon, result list and empty view by id.
 * It casts each one into mSearchBox, mClearBtn, mListView and mEmptyView. The quoted field names
 * appear in ButterKnife's error when a required id is absent from activity_city_result.
 */
package com.talnonia.shidai.module.citypicker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class CityResultActivity$$ViewBinder<T extends CityResultActivity> extends WDBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        // The cast holds because createUnbinder below returns a CityResultActivityUnbinder.
        CityResultActivityUnbinder unbinder = (CityResultActivityUnbinder) super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.et_search, "field 'mSearchBox'");
        target.mSearchBox = finder.castView(view, R.id.et_search, "field 'mSearchBox'");
        view = finder.findRequiredView(source, R.id.iv_search_clear, "field 'mClearBtn'");
        target.mClearBtn = finder.castView(view, R.id.iv_search_clear, "field 'mClearBtn'");
        view = finder.findRequiredView(source, R.id.listview_search_result, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.listview_search_result, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
        return unbinder;
    }

    @Override
    protected CityResultActivityUnbinder<T> createUnbinder(T target) {
        // Supplies the screen-specific unbinder subclass, so the unbinder returned by bind has
        // that type.
        return new CityResultActivityUnbinder(target);
    }
}
