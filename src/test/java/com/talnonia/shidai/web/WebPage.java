package com.talnonia.shidai.web;

import android.content.Intent;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.router.ModuleRouter;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.NativeToJsMessageQueue;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A page in the web container as its JS would use the app: plugin calls through Cordova's
 * PluginManager, and the answers Cordova queues for the page.
 */
public class WebPage {

    public final WDCordovaActivity activity;
    private int nextCallback = 1;

    public WebPage(String url) {
        Intent intent = ModuleRouter.getInstance().resolveIntent(RuntimeEnvironment.getApplication(), url);
        activity = AppRun.open(intent);
        // what cordova.js does on load: pick a bridge mode, here the one that leaves answers queued
        queue().setBridgeMode(0);
    }

    /**
     * The queue is read by reflection from CordovaWebViewImpl, so this breaks if Cordova renames
     * the field.
     */
    private NativeToJsMessageQueue queue() {
        try {
            Field field = CordovaWebViewImpl.class.getDeclaredField("nativeToJsMessageQueue");
            field.setAccessible(true);
            return (NativeToJsMessageQueue) field.get(appView());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Cordova's web view of the page (a protected field of CordovaActivity). */
    public CordovaWebView appView() {
        try {
            Field field = CordovaActivity.class.getDeclaredField("appView");
            field.setAccessible(true);
            return (CordovaWebView) field.get(activity);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls service.action with the JSON args; answers the callback id. */
    public String exec(String service, String action, String jsonArgs) {
        String callbackId = service + nextCallback++;
        appView().getPluginManager().exec(service, action, callbackId, jsonArgs);
        return callbackId;
    }

    /** Every answer queued for the page so far, encoded as Cordova sends them to JS. */
    public String answers() {
        try {
            NativeToJsMessageQueue queue = queue();
            Method pop = NativeToJsMessageQueue.class.getDeclaredMethod("popAndEncode", boolean.class);
            pop.setAccessible(true);
            StringBuilder all = new StringBuilder();
            String part;
            // popAndEncode returns null once the queue is empty.
            while ((part = (String) pop.invoke(queue, false)) != null) {
                all.append(part);
            }
            return all.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
