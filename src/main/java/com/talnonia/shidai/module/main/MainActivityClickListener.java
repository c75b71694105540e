/*
 * Click handler that starts the login screen from MainActivity. It passes null where the tab
 * listener passes a router URI to come back to.
 */
package com.talnonia.shidai.module.main;

import android.content.Intent;
import android.view.View;

import com.talnonia.shidai.utils.GestureIntents;

class MainActivityClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = GestureIntents.createLoginIntent(activity, null);
        activity.startActivity(intent);
    }
}
