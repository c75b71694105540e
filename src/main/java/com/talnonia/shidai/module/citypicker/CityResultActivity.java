/*
 * City search screen. onCreate reads the city list that CityPickerActivity put under "city". It
 * then wires the search box to CitySearchWatcher, the clear icon to onClick, and a
 * CitySearchResultAdapter built with no data to the list. Typing and item taps go to
 * CitySearchWatcher and CityItemClickListener, which both receive this activity.
 */
package com.talnonia.shidai.module.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.base.WDBasePresenter;
import com.talnonia.shidai.net.model.CityResult;

import java.util.ArrayList;
import java.util.List;

public class CityResultActivity extends WDBaseActivity implements View.OnClickListener {


    @BindView(R.id.et_search)
    EditText mSearchBox;
    /**
     * 清空搜索框内容的按钮
     */
    @BindView(R.id.iv_search_clear)
    ImageView mClearBtn;

    @BindView(R.id.listview_search_result)
    ListView mListView;

    /**
     * Empty view
     */
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    CitySearchResultAdapter adapter;

    /**
     * Replaced by the intent's list in onCreate; getSerializableExtra gives null when the extra is
     * absent, so the field can end up null.
     */
    List<CityResult.City> cities = new ArrayList<>();

    private void readCitiesFromIntent(Intent intent) {
        // The cast is unchecked and matches the ArrayList of City that CityPickerActivity sends
        // under this key.
        cities = (List<CityResult.City>) intent.getSerializableExtra("city");
    }


    private void setUpSearch() {
        mSearchBox.addTextChangedListener(new CitySearchWatcher(this));
        mClearBtn.setOnClickListener(this);
        adapter=new CitySearchResultAdapter(this,null);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new CityItemClickListener(this));
    }

    @Override
    protected void initViews() {
        pageName="搜索城市";
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        // Search needs no data loading of its own, so a plain WDBasePresenter is used.
        return createBasePresenter();
    }

    public WDBasePresenter createBasePresenter() {
        return new WDBasePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                // Setting empty text also notifies the CitySearchWatcher attached in setUpSearch,
                // just as typing would.
                mSearchBox.setText("");
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_result);
        ButterKnife.bind(this);
        setTitle("选择城市");
        setLeftVisible(false);
        setRightIcon(R.drawable.city_cancel,new CityPickerCloseListener(this));
        // Cities are read before the search is wired, so the list is in place before any text
        // change is handled.
        readCitiesFromIntent(getIntent());
        setUpSearch();
    }


}
