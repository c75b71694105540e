package com.talnonia.shidai.utils;

import android.webkit.CookieManager;

import com.talnonia.shidai.config.UrlConfig;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

public class WebViewConfig {

    /**
     * Lets web pages of the backend see the session: the stored auth token as the accessToken
     * cookie (cleared again by UserSession.clearSession).
     */
    public static void setup() {
        CookieManager cookieManager = CookieManager.getInstance();
        // WebViews only send and store cookies while this is on.
        cookieManager.setAcceptCookie(true);
        // Reads the token at the moment of setup; a later login needs another call.
        cookieManager.setCookie(UrlConfig.baseUrl,
                "accessToken=" + SharedPrefsStore.getInstance().getString("auth_token", ""));
    }
}
