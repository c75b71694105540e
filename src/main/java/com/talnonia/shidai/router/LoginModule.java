/*
 * Builds the Intent for the "login" route, opening the login screen with each route parameter
 * copied as a string extra; a null map adds none.
 */
package com.talnonia.shidai.router;

import android.content.Context;
import android.content.Intent;

import com.talnonia.shidai.module.login.LoginActivity;

import java.util.HashMap;
import java.util.Set;

public class LoginModule extends RouteModule{
    public LoginModule() {
        super("login");
    }

    @Override
    public Intent createIntent(Context context, HashMap<String, String> param) {
        Intent i = new Intent(context, LoginActivity.class);
        if (param != null) {
            Set<String> keys = param.keySet();
            for (String key : keys) {
                i.putExtra(key, param.get(key));
            }
        }
        // No flags are set here; resolveIntent adds NEW_TASK for URI routes.
        return i;
    }
}
