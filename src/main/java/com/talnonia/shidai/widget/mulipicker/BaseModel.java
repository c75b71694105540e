/*
 * Common name and code fields for every address level.
 */
package com.talnonia.shidai.widget.mulipicker;

public class BaseModel {
    /**
     * Used as the wheel text by ArrayWheelAdapter.
     */
    public String name;
    public String code;
}
