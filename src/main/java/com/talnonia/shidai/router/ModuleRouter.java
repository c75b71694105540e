/*
 * Maps route names to RouteModule objects and turns URIs into Intents: web addresses go to a
 * web-page intent, while "wdsd" URIs pick a module by host and pass their query values as
 * parameters. One lazily created shared instance owns the registry, which its constructor fills
 * with four modules; buildUri produces URIs that resolveIntent understands, and openUri resolves
 * and starts them.
 */
package com.talnonia.shidai.router;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talnonia.shidai.utils.GestureIntents;
import com.talnonia.shidai.utils.LogUtils;

import java.util.HashMap;
import java.util.Set;

public final class ModuleRouter {
    private static final String TAG = ModuleRouter.class.getSimpleName();

    /**
     * Keyed by the protocol argument given at registration, not by the module's own protocol
     * field; a plain HashMap with no locking.
     */
    private HashMap<String, RouteModule> modules = new HashMap<>();

    private static volatile ModuleRouter instance = null;

    private ModuleRouter() {
        registerModule(new LoginModule(), "login");
        registerModule(new WebModule(), "web");
        registerModule(new HomeModule(), "home");
        registerModule(new SelectCityModule(), "selectCity");
    }

    /**
     * 单例的方式获取路由实例
     */
    public static ModuleRouter getInstance() {
        // Double-checked locking: the volatile field lets other threads see only a fully built
        // router once they skip the lock.
        if (instance == null) {
            synchronized (ModuleRouter.class) {
                if (instance == null) {
                    instance = new ModuleRouter();
                }
            }
        }
        return instance;
    }

    /**
     * 获取协议对应的Module
     */
    public RouteModule getModule(String protocol) {
        return modules.get(protocol);
    }

    /**
     * build uri
     */
    public final String buildUri(String protocol, HashMap<String, String> param) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("wdsd");
        builder.authority(protocol);
        if (param != null) {
            Set<String> keys = param.keySet();
            for (String key : keys) {
                builder.appendQueryParameter(key, param.get(key));
            }
        }
        return builder.build().toString();
    }

    /**
     * 注册协议对应的Module
     */
    public final void registerModule(RouteModule module, String protocol) {
        if (module == null) {
            LogUtils.logWarning(TAG, "协议不能为空");
            return;
        }
        // The first module registered for a name wins; a later one is ignored and only logged.
        RouteModule m = modules.get(protocol);
        if (m == null) {
            modules.put(protocol, module);
        } else {
            LogUtils.logInfo(TAG, "module with protocol name %s already exists", protocol);
        }
    }

    /**
     * 通过URI方式启动页面
     */
    public final boolean openUri(Context context, String uri) {
        boolean result = true;
        Intent i = resolveIntent(context, uri);
        if (i == null) {
            LogUtils.logInfo(TAG, "openUri: intent is null");
            result = false;
        } else {
            try {
                // Only ActivityNotFoundException becomes false; other exceptions from
                // startActivity reach the caller.
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                result = false;
            }
        }
        return result;
    }


    /**
     * 把协议URL解析成标准的android Intent
     */
    public final Intent resolveIntent(Context context, String url) {
        Intent i = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                // A URI without a scheme makes getScheme return null, and the exception is caught
                // below, giving null; schemes other than http, https and wdsd also give null.
                if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                    i = GestureIntents.createWebIntent(context, url);
                } else if (uri.getScheme().equals("wdsd")) {
                    RouteModule curModule = modules.get(uri.getHost());
                    if (curModule != null) {
                        Set<String> keys = uri.getQueryParameterNames();
                        HashMap<String, String> param = new HashMap<>();
                        for (String key : keys) {
                            // getQueryParameter returns only the first value, so a repeated key
                            // keeps its first occurrence.
                            param.put(key, uri.getQueryParameter(key));
                        }
                        i = curModule.createIntent(context, param);
                        // 以新任务方式启动
                        i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }
            } catch (Exception e) {
                i = null;
            }
        }
        return i;
    }

}
