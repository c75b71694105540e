/*
 * Province, city and district picker for the page. getCity records the requested current city code
 * and posts a SelectCityTask on the UI thread. showCityPicker loads the address tree from the
 * address.txt asset once, builds the OptionsPickerView once, and shows it. The picker reports the
 * chosen names and codes to selectAddress, which answers the callback stored by the most recent
 * execute call on this plugin. WDPProvincePickerPlugin reuses this same path for its own action.
 */
package com.talnonia.shidai.web.plugins;

import android.app.Activity;
import android.text.TextUtils;

import com.talnonia.shidai.utils.AssetUtils;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.mulipicker.CityModel;
import com.talnonia.shidai.widget.mulipicker.DistrictModel;
import com.talnonia.shidai.widget.mulipicker.OptionsPickerView;
import com.talnonia.shidai.widget.mulipicker.OptionsPickerView$PickerConfrimListener;
import com.talnonia.shidai.widget.mulipicker.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WDPSelectCityPlugin extends WDCordovaPlugin implements OptionsPickerView$PickerConfrimListener {
    /**
     * Sets the picker's starting position. It is applied only when exactly six characters long,
     * and it keeps its value across calls until getCity sends an argument object.
     */
    String currentCityCode = "110105";
    /**
     * The parsed address tree, cached for the plugin's lifetime. Null or empty means it still has
     * to be parsed.
     */
    List<ProvinceModel> provinces = null;
    /**
     * Built on the first show with the activity passed at that time, then reused for every later
     * show.
     */
    OptionsPickerView pickerView = null;

    public void showCityPicker(Activity activity) {
        try {
            // An empty list counts as unparsed, so a file with no provinces is read again on every
            // call.
            if (provinces == null || provinces.size() == 0) {
                long time1 = System.currentTimeMillis();
                provinces = new ArrayList<>();
                // The asset is a JSON array of provinces. Each has a name, a code and a city
                // array, whose entries have a name, a code and an area array of districts.
                String addressJson = AssetUtils.readAsset("address.txt");
                long time2 = System.currentTimeMillis();
                JSONArray addressArray = new JSONArray(addressJson);
                int provinceCnt = addressArray.length();
                for (int i = 0; i < provinceCnt; i++) {
                    JSONObject provinceObj = addressArray.getJSONObject(i);
                    ProvinceModel provinceModel = new ProvinceModel();
                    provinceModel.name = provinceObj.optString("name");
                    provinceModel.code = provinceObj.optString("code");
                    // A province with no city array, or a city with no area array, gets an empty
                    // list rather than null.
                    JSONArray cityArray = provinceObj.optJSONArray("city");
                    List<CityModel> cityStrs = new ArrayList<>();
                    if (cityArray != null) {
                        int cityCnt = cityArray.length();
                        for (int j = 0; j < cityCnt; j++) {
                            JSONObject cityObj = cityArray.getJSONObject(j);
                            CityModel cityModel = new CityModel();
                            cityModel.name = cityObj.optString("name");
                            cityModel.code = cityObj.optString("code");
                            JSONArray districtArray = cityObj.optJSONArray("area");
                            List<DistrictModel> districtStrs = new ArrayList<>();
                            if (districtArray != null) {
                                int districtCnt = districtArray.length();
                                for (int k = 0; k < districtCnt; k++) {
                                    JSONObject districtObj = districtArray.getJSONObject(k);
                                    DistrictModel districtModel = new DistrictModel();
                                    districtModel.name = districtObj.optString("name");
                                    districtModel.code = districtObj.optString("code");
                                    districtStrs.add(districtModel);
                                }
                            }
                            cityModel.area = districtStrs;
                            cityStrs.add(cityModel);
                        }
                    }
                    provinceModel.city = cityStrs;
                    provinces.add(provinceModel);
                }
                long time3 = System.currentTimeMillis();
                long time4 = System.currentTimeMillis();
                // Logs, as a warning, the milliseconds spent reading the asset and parsing it.
                LogUtils.logWarning(WDPSelectCityPlugin.class, String.format("time2-time1='%s',time3-time2='%s',time4-time3='%s'", time2 - time1, time3 - time2, time4 - time3));
            }
            // Data is bound only here, so the picker keeps showing the tree it was built with.
            if (pickerView == null) {
                pickerView = new OptionsPickerView(activity);
                pickerView.setListener(this);
                pickerView.bindData(provinces);
            }
            // A code such as "12345", or an empty code, is skipped, and the picker keeps its
            // current position.
            if (!TextUtils.isEmpty(currentCityCode) && currentCityCode.length() == 6) {
                pickerView.defaultValue(currentCityCode);
            }
            // The picker is shown over the activity's decor view, the root view of its window.
            pickerView.show(activity.getWindow().getDecorView());
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.getInstance().show("解析城市数据异常");
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = false;

        if ("getCity".equals(action)) {
            JSONObject jsonObject = args.optJSONObject(0);
            // Without an argument object, the previous code stays. With an object but no
            // currentCity key, the code becomes empty and no default is applied.
            if (jsonObject != null) {
                currentCityCode = jsonObject.optString("currentCity");
            }

            this.cordova.getActivity().runOnUiThread(new SelectCityTask(this, this.cordova.getActivity()));
            result = true;
        }

        return result;
    }

    @Override
    public void selectAddress(String province, String city, String area, String provinceCode, String cityCode, String areaCode) {
        // Nothing is sent when no call has stored a callback.
        if (this.callbackContext == null) {
            return;
        }
        // A null name or code is omitted, because JSONObject.put removes the key for a null value.
        JSONObject result = new JSONObject();
        try {
            result.put("status", "success");
            result.put("provinceName", province);
            result.put("cityName", city);
            result.put("areaName", area);
            result.put("provinceCode", provinceCode);
            result.put("cityCode", cityCode);
            result.put("areaCode", areaCode);
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        this.callbackContext.success(result.toString());
    }
}
