/*
 * A plain data holder for one ad entry, where every field, including width and height, is a public
 * String.
 */
package com.talnonia.shidai.net.model;

public class AdResult {
    public String desc;
    public String position;
    public String action;
    public String url;
    public String title;
    public String width;
    public String height;
}
