/*
 * Holds the name TextView of one city row so the adapter can skip repeated view lookups.
 */
package com.talnonia.shidai.module.citypicker;

import android.view.View;
import android.widget.TextView;

import com.wandaloans.timesloan.R;

class CityListViewHolder {

    TextView nameView;


    public CityListViewHolder(View view) {
        nameView = (TextView) view.findViewById(R.id.tv_item_result_listview_name);
    }
}
