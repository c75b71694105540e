/*
 * Builds a user-agent string from a fixed WD/1.0 token plus device, app, screen and network
 * details. Its last field is "web" for web views and empty otherwise.
 */
package com.talnonia.shidai.utils;

import com.talnonia.shidai.base.WDApplication;

public class UserAgent {
    public static String getUserAgent() {
        return buildUserAgent("web");
    }

    public static String getBaseUserAgent() {
        return buildUserAgent("");
    }

    private static String getProductToken() {
        return String.format("%s/%s", "WD", "1.0");
    }

    private static String buildUserAgent(String webTag) {
        String productToken = getProductToken();
        String model = AppInfoHelper.getInstance().getModel();
        String osVersion = String.valueOf(AppInfoHelper.getInstance().getOsVersion());
        // The layout is
        // WD/1.0(model;brand(osVersion);android;appVersion;channel;width_height;networkType;tag),
        // so with the empty tag the string ends in ";)".
        return String.format("%s(%s;%s(%s);android;%s;%s;%s;%s;%s)",
                productToken, model, AppInfoHelper.getInstance().getBrand(), osVersion,
                AppInfoHelper.getInstance().getAppVersion(), AppInfoHelper.getInstance().getChannel(),
                AppInfoHelper.getInstance().getScreenWidth() + "_" + AppInfoHelper.getInstance().getScreenHeight(),
                AppInfo.getNetworkType(WDApplication.getContext()), webTag
        );
    }
}
