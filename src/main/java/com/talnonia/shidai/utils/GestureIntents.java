package com.talnonia.shidai.utils;

import android.content.Context;
import android.content.Intent;

import com.talnonia.shidai.module.gesture.GestureActivity;
import com.talnonia.shidai.module.login.LoginActivity;
import com.talnonia.shidai.web.WDCordovaActivity;

/**
 * Intents for the gesture screen, the login screen and the web screen.
 */
public class GestureIntents {

    public static Intent create(Context context) {
        // Carries no NEW_TASK flag, so start it from an activity context.
        return new Intent(context, GestureActivity.class);
    }

    /**
     * Login, then open redirectUri (when not null).
     */
    public static Intent createLoginIntent(Context context, String redirectUri) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A null redirectUri is stored as a null extra, which reads back the same as no extra.
        intent.putExtra("redirect_uri", redirectUri);
        return intent;
    }

    /**
     * As a new task, like the router's other screens: links are opened from the application
     * context too.
     */
    public static Intent createWebIntent(Context context, String url) {
        Intent intent = new Intent(context, WDCordovaActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
