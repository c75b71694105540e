/*
 * Middle address level, adding its list of districts.
 */
package com.talnonia.shidai.widget.mulipicker;

import java.util.List;

public class CityModel extends BaseModel{
    public List<DistrictModel> area;
}
