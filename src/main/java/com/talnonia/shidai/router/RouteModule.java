/*
 * Base for route targets: each subclass stores its route name and builds the Intent for a
 * parameter map.
 */
package com.talnonia.shidai.router;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * 路由模块，按协议名生成对应页面的Intent
 */
public abstract class RouteModule {

    public String protocol;

    public RouteModule(String protocol) {
        this.protocol = protocol;
    }

    public abstract Intent createIntent(Context context, HashMap<String, String> params);

}
