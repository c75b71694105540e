/*
 * List adapter that shows one name row for each city in its backing list. setCities swaps the
 * contents and refreshes the list. getView reuses rows through a CityListViewHolder stored as the
 * row's tag.
 */
package com.talnonia.shidai.module.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.net.model.CityResult.City;

import java.util.List;

class CitySearchResultAdapter extends BaseAdapter {

    List<City> cities;
    Context context;

    public CitySearchResultAdapter(Context context, List<City> cityList) {
        this.context = context;
        this.cities = cityList;
    }

    /**
     * A null argument empties the current list. If the adapter has no list yet, it keeps the
     * argument itself. Otherwise it clears its existing list and copies the argument's items into
     * it.
     */
    public void setCities(List<City> cities) {
        if (cities == null) {
            this.cities.clear();
        } else {
            if (this.cities == null) {
                this.cities = cities;
            } else {
                this.cities.clear();
                this.cities.addAll(cities);
            }

        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id points at a different city after setCities changes the
        // contents.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityListViewHolder holder = null;
        // A reused row with no holder tag is inflated afresh rather than cast.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_search_result_listview, null);
            holder = new CityListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityListViewHolder) convertView.getTag();
        }
        City city = cities.get(position);
        holder.nameView.setText(city.name);
        return convertView;
    }
}
