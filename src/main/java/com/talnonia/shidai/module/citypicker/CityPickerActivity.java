/*
 * City picker screen. onCreate binds views, shows a loading state and asks CityPickerPresenter to
 * load cities for the "currentcity" extra. The presenter answers through showCities,
 * showNetworkError or showError, and each of these hides the loading state. showCities sorts the
 * list, builds the CityListAdapter and attaches the click listener; after that, the side letter
 * bar can jump the list and the search row can open CityResultActivity. Back or the close icon
 * returns RESULT_CANCELED with status "failed"; a tapped city or a search result returns
 * RESULT_OK.
 */
package com.talnonia.shidai.module.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.module.location.LocationCallback;
import com.talnonia.shidai.net.model.CityResult;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.citypicker.CityListAdapter;
import com.talnonia.shidai.widget.citypicker.SideLetterBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CityPickerActivity extends WDBaseActivity implements View.OnClickListener, LocationCallback, CityPickerView {

    private List<CityResult.City> hotCities;
    private List<CityResult.City> allCities;
    private CityResult.City currentCity;

    @BindView(R.id.ll_search)
    LinearLayout mSearch;

    /**
     * 右侧字母导航条
     */
    @BindView(R.id.side_letter_bar)
    SideLetterBar mLetterBar;
    /**
     * 列表
     */
    @BindView(R.id.listview_all_city)
    ListView mListView;


    /**
     * 字母提示View
     */
    @BindView(R.id.tv_letter_overlay)
    TextView mOverlay;

    /**
     * Null until showCities runs; LetterChangeListener checks for that before scrolling.
     */
    CityListAdapter adapter;
    @Override
    public void onLocation(BDLocation bdLocation) {
    }

    @Override
    public void onLocateFailed() {
        adapter.updateLocateState(CityListAdapter.LOCATE_FAILED, null);
    }

    @Override
    public void showCities(CityResult cities) {
        // allCities is sorted in place. The adapter and the later search copy therefore share that
        // order. The comparator looks only at the first pinyin letter, and Collections.sort is
        // stable, so cities with the same initial keep their incoming order.
        currentCity = cities.current;
        allCities = cities.getAllCityList();
        hotCities = cities.hot;
        // 根据a-z进行排序源数据
        Collections.sort(allCities, new PinyinComparator(this));
        adapter = new CityListAdapter(this, allCities,hotCities);
        mListView.setAdapter(adapter);
        adapter.updateLocateState(CityListAdapter.LOCATE_SUCCESS, currentCity);
        adapter.setOnCityClickListener(new CityClickListener(this));
        hideLoading();
    }

    @Override
    public void showNetworkError() {
        hideLoading();
        ToastHelper.getInstance().show(R.string.network_fail);
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        return createCityPresenter();
    }

    @Override
    public void showError() {
        hideLoading();
    }

    /**
     * Each call builds a new presenter over a new CityRepository; onCreate casts getPresenter()
     * back to this type before calling loadCities.
     */
    public CityPickerPresenter createCityPresenter() {
        return new CityPickerPresenter(new CityRepository());
    }

    @Override
    protected void initViews() {
        pageName="选择城市";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any RESULT_OK child result, such as the search screen
        // started with code 1, is forwarded unchanged and closes the picker; other result codes
        // leave the picker open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Shared by onBackPressed and CloseClickListener so both exits report the same "failed"
     * status.
     */
    final void finishWithFailure() {
        Intent i = new Intent();
        i.putExtra("status", "failed");
        setResult(RESULT_CANCELED, i);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithFailure();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                // allCities stays null until showCities has run, so search is refused while
                // loading or after a load error.
                if (allCities == null) {
                    ToastHelper.getInstance().show("获取城市信息失败");
                    return;
                }
                Intent intent = new Intent(this, CityResultActivity.class);
                // Collections.copy needs a destination at least as long as the source, so a list
                // of allCities.size() nulls is built first. For example, 300 cities give a
                // 300-slot list that the copy then fills.
                List<CityResult.City> cities = new ArrayList<>(Arrays.asList(new CityResult.City[allCities.size()]));
                Collections.copy(cities, allCities);
                // The first two entries of the sorted list are dropped, so 300 cities reach search
                // as 298. This step needs at least two cities in the list.
                cities.remove(0);
                cities.remove(0);
                // ArrayList is Serializable, so the copy can travel under the key "city", which
                // CityResultActivity reads back.
                intent.putExtra("city", (Serializable) cities);
                startActivityForResult(intent, 1);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ButterKnife.bind(this);
        setTitle("选择城市");
        setLeftVisible(false);
        setRightIcon(R.drawable.city_cancel,new CloseClickListener(this));
        // This local string shadows the currentCity field. It is only the name sent to the
        // presenter; the field is set later from the loaded result.
        String currentCity = getIntent().getStringExtra("currentcity");
        setUpViews();
        // Loading stays visible until showCities, showError or showNetworkError hides it.
        showLoading();
        ((CityPickerPresenter) getPresenter()).loadCities(currentCity);
    }

    private void setUpViews() {
        // Drawable alpha runs from 0 to 255, so 100 gives the side background about 39% opacity.
        findViewById(R.id.side_bg).getBackground().setAlpha(100);
        mSearch.setOnClickListener(this);
        mLetterBar.setOverlay(mOverlay);
        // Letter changes scroll mListView through the adapter once it exists.
        mLetterBar.setOnLetterChangedListener(new LetterChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
