/*
 * Builds the Intent for the "selectCity" route, opening the city picker with each route parameter
 * copied as a string extra; a null map adds none.
 */
package com.talnonia.shidai.router;

import android.content.Context;
import android.content.Intent;

import com.talnonia.shidai.module.citypicker.CityPickerActivity;

import java.util.HashMap;
import java.util.Set;

public class SelectCityModule  extends RouteModule {

    public SelectCityModule() {
        super("selectCity");
    }

    @Override
    public Intent createIntent(Context context, HashMap<String, String> param) {
        Intent i = new Intent(context, CityPickerActivity.class);
        if (param != null) {
            Set<String> keys = param.keySet();
            for (String key : keys) {
                i.putExtra(key, param.get(key));
            }
        }
        // Sets no flags itself; resolveIntent adds NEW_TASK for URI routes.
        return i;
    }
}
