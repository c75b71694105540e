/*
 * Builds the Intent for the "home" route, opening the main screen with each route parameter copied
 * as a string extra.
 */
package com.talnonia.shidai.router;

import android.content.Context;
import android.content.Intent;

import com.talnonia.shidai.module.main.MainActivity;

import java.util.HashMap;
import java.util.Set;

public class HomeModule extends RouteModule{

    public HomeModule() {
        super("home");
    }

    @Override
    public Intent createIntent(Context context, HashMap<String, String> param) {
        Intent i = new Intent(context, MainActivity.class);
        if (param != null) {
            Set<String> keys = param.keySet();
            for (String key : keys) {
                i.putExtra(key, param.get(key));
            }
        }
        // setFlags replaces all earlier flags with NEW_TASK, so a non-activity context can start
        // it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }
}
