package com.talnonia.shidai.module.startup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.config.UrlConfig;
import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.net.model.AppConfigResult;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

/**
 * The launcher: applies the stored environment (the base URL the float menu saved), refreshes the
 * app config from the server, then opens the home tab and finishes. Without an answer the cached
 * config stays.
 */
public class StartupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored environment, the empty default leaves UrlConfig.baseUrl as it is.
        String environment = SharedPrefsStore.getInstance().getString("current_url_1-2-3", "");
        if (!TextUtils.isEmpty(environment)) {
            UrlConfig.baseUrl = environment;
        }
        // Sent after the base URL is set, so ApiClient builds its service for the stored
        // environment.
        ApiClient.getInstance().getAppConfig(new AppConfigCallback(this));
    }

    void onAppConfig(AppConfigResult config) {
        // Only a non-null config replaces the saved JSON and the application's copy.
        if (config != null) {
            UserSession.saveAppConfig(new Gson().toJson(config));
            ((WDApplication) getApplication()).appConfig = config;
        }
        // Home opens whether the fetch succeeded or not; finish keeps this screen off the back
        // stack.
        ModuleRouter.getInstance().openUri(this, "wdsd://home?page=1");
        finish();
    }
}
