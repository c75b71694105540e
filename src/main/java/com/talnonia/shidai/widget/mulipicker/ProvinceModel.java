/*
 * Top address level, holding its cities. A null city list is treated as having no cities.
 */
package com.talnonia.shidai.widget.mulipicker;

import java.util.List;

public class ProvinceModel extends BaseModel{
    public List<CityModel> city;
}
