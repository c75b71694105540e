/*
 * Application entry point that keeps itself in a static field for getContext, registers the
 * foreground tracking callbacks, parses the config on a separate thread and initialises
 * LocationManager. appConfig stays null until that thread finishes.
 */
package com.talnonia.shidai.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

import com.b.a.b_2;
import com.talnonia.shidai.module.location.LocationManager;
import com.talnonia.shidai.net.model.AppConfigResult;
import com.talnonia.shidai.utils.LogUtils;

public class WDApplication extends Application {

    private static Application instance;
    public AppConfigResult appConfig;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An exception here skips the remaining steps of this block but is only logged, so the
        // location setup below still runs.
        try {
            instance = this;
            registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
            new Thread(new ConfigLoadTask(this)).start();
            b_2.a(false);
        } catch (Exception e) {
            LogUtils.logWarning(WDApplication.class, e.toString());
        }
        LocationManager.getInstance().init(getApplicationContext());
        // Allow WebView remote debugging only in debuggable builds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
