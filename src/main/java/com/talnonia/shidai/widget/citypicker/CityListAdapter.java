/*
 * Builds a new row on each getView call. Row 0 shows the locating state, row 1 is a horizontal
 * strip of hot cities, and each later row is a city, with a letter header when its pinyin letter
 * differs from the row above. The constructor writes two marker entries into the caller's list, so
 * positions here match that list. Taps go through CityRowClickListener back to onRowClick, and
 * updateLocateState redraws the rows.
 */
package com.talnonia.shidai.widget.citypicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnonia.shidai.net.model.CityResult;

import java.util.List;

/**
 * The city picker's list: row 0 the located city, row 1 the hot cities, then every city under its
 * first pinyin letter. The two header rows are put at the head of the list it is given.
 */
public class CityListAdapter extends BaseAdapter {

    /**
     * Only these two values change the text of row 0. Any other state, including 0 before the
     * first update, shows the still-locating text.
     */
    public static final int LOCATE_SUCCESS = 888;
    public static final int LOCATE_FAILED = 666;

    public interface OnCityClickListener {
        void onLocateClick();

        void onCityClick(CityResult.City city);
    }

    private final Context context;
    private final List<CityResult.City> cities;
    private final List<CityResult.City> hotCities;
    private OnCityClickListener listener;
    private int locateState;
    private CityResult.City locatedCity;

    public CityListAdapter(Context context, List<CityResult.City> all, List<CityResult.City> hot) {
        this.context = context;
        this.cities = all;
        this.hotCities = hot;
        // Changes the given list: it grows by two and every real city moves down two places, so
        // the list must be modifiable.
        all.add(0, new CityResult.City("定位", "0"));
        all.add(1, new CityResult.City("热门", "1"));
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public void updateLocateState(int state, CityResult.City city) {
        locateState = state;
        locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * The row where the letter's cities start (定位 and 热门 name the header rows), or -1.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < cities.size(); i++) {
            // The first two rows match on their marker names instead of pinyin, so the letters 定位
            // and 热门 find rows 0 and 1. For any other letter, the first city whose pinyin starts
            // with it wins, ignoring case.
            if (i < 2 ? cities.get(i).name.equals(letter) : letterOf(i).equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    private String letterOf(int position) {
        String pinyin = cities.get(position).pinyin;
        // A city with no pinyin falls under #. For example, the pinyin "beijing" gives B.
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public CityResult.City getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 each get their own type and all city rows share type 2, which matches
        // the three types from getViewTypeCount.
        return Math.min(position, 2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(position == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        if (position == 0) {
            String text = locateState == LOCATE_SUCCESS && locatedCity != null ? locatedCity.name
                    : locateState == LOCATE_FAILED ? "定位失败，点击重试" : "正在定位...";
            // Only a successful locate passes the city. A failed or pending locate, or a success
            // with a null city, passes null, which onRowClick turns into onLocateClick.
            addText(row, "定位城市：" + text, padding, new CityRowClickListener(this, locateState == LOCATE_SUCCESS ? locatedCity : null));
        } else if (position == 1) {
            addText(row, "热门：", padding, null);
            if (hotCities != null) {
                for (CityResult.City city : hotCities) {
                    addText(row, city.name, padding, new CityRowClickListener(this, city));
                }
            }
        } else {
            // Position 2 always gets a header. A later row gets one only when its letter differs
            // from the row above, for example Beijing after Anshan shows B. Headers appear once
            // per letter only when the list is sorted by pinyin.
            if (position == 2 || !letterOf(position).equals(letterOf(position - 1))) {
                addText(row, letterOf(position), padding / 2, null).setBackgroundColor(0xFFEEEEEE);
            }
            addText(row, cities.get(position).name, padding, new CityRowClickListener(this, cities.get(position)));
        }
        return row;
    }

    private TextView addText(LinearLayout row, String text, int padding, View.OnClickListener clickListener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(clickListener);
        row.addView(view);
        return view;
    }

    /**
     * A city row was tapped; the locate row with no located city asks to locate again.
     */
    void onRowClick(CityResult.City city) {
        if (listener == null) {
            return;
        }
        if (city == null) {
            listener.onLocateClick();
        } else {
            listener.onCityClick(city);
        }
    }
}
