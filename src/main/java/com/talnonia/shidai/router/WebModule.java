/*
 * Builds the Intent for the "web" route, opening the web container activity with each route
 * parameter copied as a string extra.
 */
package com.talnonia.shidai.router;

import android.content.Context;
import android.content.Intent;

import com.talnonia.shidai.web.WDCordovaActivity;

import java.util.HashMap;
import java.util.Set;

public class WebModule extends RouteModule{
    public WebModule() {
        super("web");
    }

    @Override
    public Intent createIntent(Context context, HashMap<String, String> param) {
        Intent i = new Intent(context, WDCordovaActivity.class);
        if (param != null) {
            Set<String> keys = param.keySet();
            for (String key : keys) {
                i.putExtra(key, param.get(key));
            }
        }
        // Replaces all flags with NEW_TASK so a non-activity context can start it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;

    }
}
