/*
 * Tracks whether the app is in the foreground by counting started activities. StartupActivity is
 * left out of both the increment and the decrement so the count stays balanced. When the count
 * goes from 0 to 1 and the user is logged in, the time since the count last fell to 0 decides what
 * happens. Without a gesture password, more than 30 minutes away clears the session and opens the
 * home page; with one, more than 5 minutes away launches the gesture check screen.
 */
package com.talnonia.shidai.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talnonia.shidai.module.startup.StartupActivity;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.GestureIntents;

import java.util.HashMap;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * SystemClock.elapsedRealtime value taken when the started count last fell to 0; that clock
     * keeps counting through deep sleep and ignores wall-clock changes. It stays 0 until the app
     * first leaves the foreground, so the first foregrounding after process start always counts as
     * expired.
     */
    private long lastBackgroundTime;
    private int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof StartupActivity) return;
        startedCount++;
        // The app has just come to the foreground
        if (startedCount == 1) {
            if (UserSession.isLoggedIn()) {
                if (TextUtils.isEmpty(UserSession.getGesturePassword())) {
                    // Without a gesture password, the session is kept only within 30 minutes
                    // (1,800,000 ms) of leaving the foreground; otherwise it is cleared and home
                    // is opened.
                    if (lastBackgroundTime != 0 && SystemClock.elapsedRealtime() - lastBackgroundTime <= 1000 * 60 * 30) {
                        // do nothing
                    } else {
                        UserSession.clearSession();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("page",
                                String.valueOf(1));
                        String uri =
                                ModuleRouter.getInstance()
                                        .buildUri("home", params);
                        ModuleRouter.getInstance().openUri(activity, uri);
                    }
                } else {
                    // With a gesture password the limit is 5 minutes (300,000 ms): returning after
                    // 4 minutes (240,000 ms) does nothing, while returning after 6 minutes
                    // (360,000 ms) opens the check screen.
                    if (lastBackgroundTime != 0 && SystemClock.elapsedRealtime() - lastBackgroundTime <= 1000 * 60 * 5) {
                        // do nothing
                    } else {
                        Intent intent = GestureIntents.create(activity);
                        intent.putExtra("gesture", "gesture_state_check");
                        // The activity is started from the application context, which Android only
                        // allows with FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        WDApplication.getContext().startActivity(intent);
                    }
                }

            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof StartupActivity) return;
        startedCount--;
        // The app has just gone to the background: the time away is measured from here
        if (startedCount == 0) {
            lastBackgroundTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
