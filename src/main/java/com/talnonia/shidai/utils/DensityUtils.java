/*
 * Converts dp to pixels and reports the screen size, using the application context's display
 * metrics.
 */
package com.talnonia.shidai.utils;

import android.util.DisplayMetrics;

import com.talnonia.shidai.base.WDApplication;

public class DensityUtils {

    private static DisplayMetrics metrics() {
        return WDApplication.getContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(double dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dp * metrics().density + 0.5);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
