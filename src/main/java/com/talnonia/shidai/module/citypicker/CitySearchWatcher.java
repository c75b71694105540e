/*
 * Filters the activity's loaded cities as the search text changes and pushes the matches into the
 * activity's adapter. Blank text clears the results and hides both the clear button and the empty
 * view. Non-blank text shows the clear button, and shows the empty view only when nothing matches.
 */
package com.talnonia.shidai.module.citypicker;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.talnonia.shidai.net.model.CityResult.City;

import java.util.ArrayList;

class CitySearchWatcher implements TextWatcher {
    final CityResultActivity activity;

    CitySearchWatcher(CityResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 为ListView填充过滤的数据
     *
     * @param filterStr key
     * @return List<City>
     */
    private ArrayList<City> filterCities(String filterStr) {
        // Matching ignores case and surrounding spaces. The only caller passes non-blank trimmed
        // text, so charAt(0) below always has a character.
        String filter = filterStr.toLowerCase().trim();

        ArrayList<City> mFilterList = new ArrayList();
        // With no loaded cities, the result is an empty list.
        if (activity.cities == null || activity.cities.size() < 1) {
            return mFilterList;
        }
        for (City city : activity.cities) {
            if (!TextUtils.isEmpty(city.name)) {
                if (city.name.toLowerCase().contains(filter)) {
                    mFilterList.add(city);
                } else if (city.getFirstKey().toLowerCase().contains(filter.charAt(0) + "")) {
                    if (city.getFirstKey().toLowerCase().contains(filter)) {
                        mFilterList.add(city);
                    } else if (city.getAllKey().toLowerCase().contains(filter)) {
                        mFilterList.add(city);
                    }
                }
            }
        }
        return mFilterList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().length() > 0) {
            activity.mClearBtn.setVisibility(View.VISIBLE);

            ArrayList<City> mFilterList = filterCities(s.toString().trim());
            if (mFilterList.size() > 0) {
                activity.mEmptyView.setVisibility(View.GONE);
            } else {
                activity.mEmptyView.setVisibility(View.VISIBLE);
            }
            activity.adapter.setCities(mFilterList);
        } else {
            activity.mClearBtn.setVisibility(View.GONE);
            activity.mEmptyView.setVisibility(View.GONE);
            activity.adapter.setCities(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
