/*
 * Holds cities grouped under keys, along with a hot list and the current city, and flattens the
 * groups into a single list on demand. City derives search keys from its comma-separated pinyin
 * string.
 */
package com.talnonia.shidai.net.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityResult {
    private List<CityGroup> all;
    public List<City> hot;
    public City current;

    //获取全部的数据
    public List<City> getAllCityList() {
        // Each call builds a new list, so callers can change it without touching the groups, and
        // it comes back empty when all is null.
        List<City> cityList = new ArrayList<>();
        cityList.clear();
        if (all == null) {
            return cityList;
        }

        for (CityGroup group : all) {
            // A group with a null city list is skipped rather than causing a NullPointerException.
            if (group.cities == null) {
                continue;
            }

            cityList.addAll(group.cities);
        }

        return cityList;
    }

    //设置全部的数据
    public void setAll(List<CityGroup> all) {
        this.all = all;
    }

    public static class CityGroup {
        public String cityKey;
        public List<City> cities;
    }

    public static class City implements Serializable {
        public String code;
        public String name;
        public String pinyin;

        /**
         * Here the code defaults to the empty string.
         */
        public City(String name, String pinyin) {
            this(name, "", pinyin);
        }

        public City(String name, String code, String pinyin) {
            this.name = name;
            this.code = code;
            this.pinyin = pinyin;
        }

        /**
         * Strips spaces and commas, so "ab cd,ef" becomes "abcdef". A null pinyin throws a
         * NullPointerException.
         */
        public String getAllKey() {
            return pinyin.replaceAll(" ", "").replaceAll(",", "").trim();
        }

        /**
         * Removes spaces, splits on commas and joins the first letter of each part, so "ab cd,ef"
         * gives "ae". Empty parts, such as those made by consecutive commas, are skipped.
         */
        public String getFirstKey() {
            String[] split = pinyin.replaceAll(" ", "").split(",");
            String letter = "";

            for (String s : split) {
                if (s.length() > 0) {
                    letter += s.charAt(0);
                }
            }

            return letter;
        }
    }
}
