/*
 * Orders cities by the first character of their pinyin alone, using String.compareTo, so cities
 * sharing an initial compare equal.
 */
package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.net.model.CityResult;

import java.util.Comparator;

class PinyinComparator implements Comparator<CityResult.City> {

    final CityPickerActivity activity;

    PinyinComparator(CityPickerActivity activity) {
        this.activity = activity;
    }

    /**
     * For example, "beijing" vs "chengdu" gives 'b' - 'c' = -1. Each pinyin must be non-empty for
     * substring(0, 1).
     */
    public int compare(CityResult.City o1, CityResult.City o2) {
        // 这里主要是用来对ListView里面的数据根据ABCDEFG...进行排序
        return o1.pinyin.substring(0, 1).compareTo(o2.pinyin.substring(0, 1));
    }
}
