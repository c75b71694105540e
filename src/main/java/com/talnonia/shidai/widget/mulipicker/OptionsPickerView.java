/*
 * Shows a bottom popup with three linked wheels for province, city and district. The constructor
 * inflates the layout, wires the listeners and builds the popup. bindData then supplies the
 * province list and fills the lower wheels. A change on the province wheel refills the cities and
 * then the districts, and a change on the city wheel refills the districts. confirm reads the
 * three current indices, turns them into names and codes with range checks, passes them to the
 * listener and dismisses. show dims the activity window, and the dismiss listener restores it.
 * bindData must run before the updates or defaultValue, because they dereference province.
 */
package com.talnonia.shidai.widget.mulipicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.wandaloans.timesloan.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView implements View.OnClickListener, OnWheelChangedListener{

    /**
     * @Fields parentView :省市区选择器的popupWindow的parentView
     */
    private View parentView;
    /**
     * 省份 WHEEL
     */
    private WheelView mProvinceWheel;
    /**
     * 城市 WHEEL
     */
    private WheelView mCityWheel;

    /**
     * 区县 WHEEL
     */
    private WheelView mDistrictWheel;


    /**
     * 确定按钮
     */
    private Button mConfirm;
    /**
     * 取消按钮
     */
    private ImageView mCancel;
    /**
     * @Fields province : 省市区中的省级数据索引
     */
    private List<ProvinceModel> province;

    private OptionsPickerView$PickerConfrimListener listener;

    PopupWindow popupWindow = null;
    /**
     * Taken from the activity window once and shared: show sets alpha 0.6 on it, and onDismiss
     * puts alpha back to 1.
     */
    WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;

    Activity context;

    public OptionsPickerView(Activity context){
        this.context = context;
        init();
    }

    /**
     * Order matters: initView needs layoutInflater, and initPopupWindow needs the parentView that
     * initView creates.
     */
    private void init(){
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }

    private void initPopupWindow(){
        // Full width, and a height just under 46% of the screen after int truncation, e.g. a 1920
        // px screen gives 883 px.
        popupWindow = new PopupWindow(parentView, WindowManager.LayoutParams.MATCH_PARENT,
                (int) (0.45999999999999996 * getScreenHeight(context)));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss(){
                // Undoes the dimming applied in show, whether the popup closed through cancel,
                // confirm or the system.
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    private void initView(){
        parentView = layoutInflater.inflate(R.layout.choose_city_layout,
                null);
        mProvinceWheel = (WheelView) parentView
                .findViewById(R.id.province_wheel);
        mCityWheel = (WheelView) parentView.findViewById(R.id.city_wheel);
        mDistrictWheel = (WheelView) parentView
                .findViewById(R.id.district_wheel);

        mConfirm = (Button) parentView.findViewById(R.id.confirm_button);
        mCancel = (ImageView) parentView.findViewById(R.id.cancel_button);

        // All three wheels report to this object's onChanged, which tells them apart by reference.
        mProvinceWheel.addChangingListener(this);
        mCityWheel.addChangingListener(this);
        mDistrictWheel.addChangingListener(this);

        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);

    }

    /**
     * 根据当前的省，更新市WHEEL的信息
     */
    private void updateCitiy(){
        // Rebuilds the city adapter for the selected province, moves to the first city and
        // refreshes the districts to match. Nothing changes when the province has no cities.
        int pCurrent = mProvinceWheel.getCurrentItem();
        List<CityModel> cities = province.get(pCurrent).city;
        if (cities != null && cities.size() > 0) {
            ArrayWheelAdapter<CityModel> adapter = new ArrayWheelAdapter<CityModel>(
                    context, cities);
            mCityWheel.setViewAdapter(adapter);
            mCityWheel.setCurrentItem(0);
            updateDistrict();
        }
    }

    /**
     * 根据当前的市，更新区（县）WHEEL的信息
     */
    private void updateDistrict(){
        int pCurrent = mProvinceWheel.getCurrentItem();
        int cCurrent = mCityWheel.getCurrentItem();
        List<CityModel> cities = province.get(pCurrent).city;
        // The size check guards against a city index left over from a longer list, e.g. index 3
        // with only 2 cities gives null and so an empty district wheel.
        List<DistrictModel> areas = cities != null && cities.size() > cCurrent ? cities.get(cCurrent).area : null;
        // A missing city or district list becomes an empty wheel instead of failing.
        if (areas == null){
            areas = new ArrayList<DistrictModel>();
        }
        ArrayWheelAdapter<DistrictModel> adapter = new ArrayWheelAdapter<DistrictModel>(
                context, areas);
        mDistrictWheel.setViewAdapter(adapter);
        // Only selects an item when one exists.
        if (areas.size() > 0) mDistrictWheel.setCurrentItem(0);
    }

    /**
     * 设置平级区域数据
     * 
     * @param province
     *            平级区域数据
     */
    public void bindData(List<ProvinceModel> province) {
        this.province = province;
        ArrayWheelAdapter<ProvinceModel> adapter = new ArrayWheelAdapter<ProvinceModel>(context, province);
        mProvinceWheel.setViewAdapter(adapter);

        // updateCitiy already refreshes districts when cities exist. The extra updateDistrict call
        // covers a province with no cities, whose district wheel is then cleared to an empty list.
        updateCitiy();
        updateDistrict();
    }

    public void cancel(){
        popupWindow.dismiss();
    }

    /**
     * Each level is resolved only if the level above was found and the index is in range. Anything
     * unresolved is passed as null, e.g. a province with a null city list yields null city and
     * district names and codes. The popup is dismissed even when no listener is set.
     */
    public void confirm(){
        int provincePosition = mProvinceWheel.getCurrentItem();
        int cityPosition = mCityWheel.getCurrentItem();
        int districtPosition = mDistrictWheel.getCurrentItem();
        String provinceName = null;
        List<CityModel> cityList = null;
        List<DistrictModel> districtList = null;
        String cityName = null;
        String districtName = null;
        String provinceId = null;
        String cityId = null;
        String districtId = null;
        if (province != null && province.size() > provincePosition) {
            ProvinceModel provinceModel = province.get(provincePosition);
            cityList = provinceModel.city;
            provinceName = provinceModel.name;
            provinceId = provinceModel.code;
        }
        if (cityList != null && cityList.size() > cityPosition) {
            CityModel cityModel = cityList.get(cityPosition);
            districtList = cityModel.area;
            cityName = cityModel.name;
            cityId = cityModel.code;
        }
        if (districtList != null && districtList.size() > districtPosition) {
            DistrictModel districtModel = districtList.get(districtPosition);
            districtName = districtModel.name;
            districtId = districtModel.code;
        }
        if (listener != null) {
            listener.selectAddress(provinceName, cityName, districtName,
                    provinceId, cityId, districtId);
        }
        cancel();
    }

    /**
     * 根据code，显示默认值
     * 
     * @param code
     *            地址id
     */
    public void defaultValue(String code) {
        // Only a 6-character code is used. It is split into three 2-character parts, e.g. "ABCDEF"
        // gives "AB", "CD" and "EF", which are matched case-insensitively against the codes at
        // each level.
        if (TextUtils.isEmpty(code) || code.length() != 6) return;
        String provinceId = code.substring(0, 2);
        String cityId = code.substring(2, 4);
        String districtId = code.substring(4, 6);
        // The loops do not stop at a match, so when codes repeat the last match decides the
        // selection.
        for (int i = 0; i < province.size(); i++) {
            ProvinceModel provinceModel = province.get(i);
            if (provinceModel == null) continue;
            if (provinceModel.code.equalsIgnoreCase(provinceId)) {
                mProvinceWheel.setCurrentItem(i);
                List<CityModel> cityList = provinceModel.city;
                for (int j = 0; cityList != null && j < cityList.size(); j++) {
                    CityModel cityModel = cityList.get(j);
                    if (cityModel != null && cityModel.code.equalsIgnoreCase(cityId)) {
                        // The city and district adapters are set directly from the matched
                        // province and city, so the chosen indices refer to the right lists.
                        ArrayWheelAdapter<CityModel> adapter = new ArrayWheelAdapter<CityModel>(
                                context, cityList);
                        mCityWheel.setViewAdapter(adapter);
                        mCityWheel.setCurrentItem(j);
                        List<DistrictModel> districtList = cityModel.area;
                        for (int k = 0; districtList != null && k < districtList.size(); k++) {
                            DistrictModel districtModel = districtList.get(k);
                            if (districtModel != null && districtModel.code.equalsIgnoreCase(districtId)) {
                                ArrayWheelAdapter<DistrictModel> adapter1 = new ArrayWheelAdapter<DistrictModel>(
                                        context, districtList);
                                mDistrictWheel.setViewAdapter(adapter1);
                                mDistrictWheel.setCurrentItem(k);
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * 根据的名字，显示默认值
     * 
     * @param provinceName
     *            省
     */
    public void defaultValue(String provinceName, String cityName, String districtName) {
        // Matches names case-insensitively from the top down. An empty city or district name
        // returns right after the level above is selected, leaving the lower wheels as they were.
        if (TextUtils.isEmpty(provinceName)) return;
        for (int i = 0; i < province.size(); i++) {
            ProvinceModel provinceModel = province.get(i);
            if (provinceModel == null) continue;
            if (provinceModel.name.equalsIgnoreCase(provinceName)) {
                mProvinceWheel.setCurrentItem(i);
                if (TextUtils.isEmpty(cityName)) return;
                List<CityModel> cityList = provinceModel.city;
                for (int j = 0; cityList != null && j < cityList.size(); j++) {
                    CityModel cityModel = cityList.get(j);
                    if (cityModel != null && cityModel.name.equalsIgnoreCase(cityName)) {
                        ArrayWheelAdapter<CityModel> adapter = new ArrayWheelAdapter<CityModel>(
                                context, cityList);
                        mCityWheel.setViewAdapter(adapter);
                        mCityWheel.setCurrentItem(j);

                        if (TextUtils.isEmpty(districtName)) return;
                        List<DistrictModel> districtList = cityModel.area;
                        for (int k = 0; districtList != null && k < districtList.size(); k++) {
                            DistrictModel districtModel = districtList.get(k);
                            if (districtModel != null && districtModel.name.equalsIgnoreCase(districtName)) {
                                ArrayWheelAdapter<DistrictModel> adapter1 = new ArrayWheelAdapter<DistrictModel>(
                                        context, districtList);
                                mDistrictWheel.setViewAdapter(adapter1);
                                mDistrictWheel.setCurrentItem(k);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pixel height from the context's display metrics, used to size the popup.
     */
    public int getScreenHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue){
        // A province change cascades through updateCitiy to the districts as well. A district
        // change needs no follow-up.
        if (wheel == mProvinceWheel) {
            updateCitiy();
        } else if (wheel == mCityWheel) {
            updateDistrict();
        } else if (wheel == mDistrictWheel) {
        }
    }

    @Override
    public void onClick(View v){
        // Routes the two buttons wired in initView. Confirm also dismisses, by calling cancel.
        switch (v.getId()) {
        case R.id.cancel_button:
            cancel();
            break;
        case R.id.confirm_button:
            confirm();
            break;
        default:
            break;
        }
    }

    /**
     * A null listener is allowed. confirm then skips the callback and only dismisses.
     */
    public void setListener(OptionsPickerView$PickerConfrimListener listener){
        this.listener = listener;
    }

    public void show(View parent){
        // Dims the activity behind the popup. The popup is anchored to the bottom of the parent's
        // window.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

}
