package com.talnonia.shidai.widget.mulipicker;

/**
 * Gets the confirmed selection. Each name or code is null when its level had no valid entry.
 */
public interface OptionsPickerView$PickerConfrimListener{

    /**
     * 获取三级联动选中的地址信息
     * @param province
     * @param city
     * @param district
     * @param provinceCode
     * @param cityCode
     * @param districtCode
     */
    void selectAddress(String province, String city, String district, String provinceCode, String cityCode,
            String districtCode);
}
