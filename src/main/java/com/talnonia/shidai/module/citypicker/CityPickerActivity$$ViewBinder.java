/*
 * ButterKnife binder that wires CityPickerActivity's four view fields. It first lets the base
 * binder bind the shared base-activity views and create the unbinder. It then looks up each
 * required view by id and casts it into mSearch, mListView, mOverlay and mLetterBar. The quoted
 * field names appear in ButterKnife's error message when a required id is missing from the layout.
 */
package com.talnonia.shidai.module.citypicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;
import com.talnonia.shidai.widget.citypicker.SideLetterBar;

public class CityPickerActivity$$ViewBinder<T extends CityPickerActivity> extends WDBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        // The cast matches the CityPickerBinder that createUnbinder below returns.
        CityPickerBinder unbinder = (CityPickerBinder) super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ll_search, "field 'mSearch'");
        target.mSearch = finder.castView(view, R.id.ll_search, "field 'mSearch'");
        view = finder.findRequiredView(source, R.id.listview_all_city, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.listview_all_city, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.tv_letter_overlay, "field 'mOverlay'");
        target.mOverlay = finder.castView(view, R.id.tv_letter_overlay, "field 'mOverlay'");
        view = finder.findRequiredView(source, R.id.side_letter_bar, "field 'mLetterBar'");
        target.mLetterBar = finder.castView(view, R.id.side_letter_bar, "field 'mLetterBar'");
        return unbinder;
    }

    @Override
    protected CityPickerBinder<T> createUnbinder(T target) {
        // Overrides the base factory so the unbinder is the citypicker-specific subclass, keeping
        // the cast in bind consistent.
        return new CityPickerBinder(target);
    }
}
