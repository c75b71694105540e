/*
 * Holds no state of its own. Each getter reads afresh from Build, from the package manager or from
 * display metrics, through the application context unless a context is passed. Values that can
 * change, such as screen width after a rotation, reflect the moment of the call.
 */
package com.talnonia.shidai.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.talnonia.shidai.base.WDApplication;

/**
 * Device and app facts for the user agent and the screens: model, brand, OS, version, channel,
 * screen size.
 */
public class AppInfoHelper {

    /**
     * Eager singleton; since nothing is cached, it exists only to give callers an instance to use.
     */
    private static final AppInfoHelper INSTANCE = new AppInfoHelper();

    public static AppInfoHelper getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Looks up this app's own package. Null comes back only on NameNotFoundException, and the
     * callers then fall back to defaults.
     */
    private PackageInfo packageInfo() {
        Context context = WDApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int getAppVersion() {
        PackageInfo info = packageInfo();
        // Without package info the version code reads as 0.
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        // Without package info the version name reads as "".
        return info == null ? "" : info.versionName;
    }

    /**
     * The channel is the manifest meta-data "CHANNEL"; "official" when the build names none.
     */
    public String getChannel() {
        Context context = WDApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData.get returns an Object, so String.valueOf also covers a value the manifest
            // parser stored as a number, turning it into its decimal text.
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is logged and the method falls through to the "official" default.
            LogUtils.logException(e);
        }
        return "official";
    }

    public int getScreenWidth() {
        return getScreenWidth(WDApplication.getContext());
    }

    public int getScreenHeight() {
        return getScreenHeight(WDApplication.getContext());
    }

    /**
     * Uses the given context's resources, while the overloads without a context use the
     * application context.
     */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
