/*
 * Lowest address level, holding only the inherited name and code.
 */
package com.talnonia.shidai.widget.mulipicker;

public class DistrictModel extends BaseModel{
}
