/*
 * A product entry whose public fields are all Strings except cornerFlag, an int that is 0 when
 * unset.
 */
package com.talnonia.shidai.net.model;

public class ProductResult {
    public String title;
    public String upperLimit;
    public String lowerLimit;
    public String rateRange;
    public String termRange;
    public String comment;
    public int cornerFlag;
    public String url;
}
