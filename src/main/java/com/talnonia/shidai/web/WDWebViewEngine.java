/*
 * Cordova system web view engine that exposes its WebView and hands back presses to a
 * BackDelegate.
 */
package com.talnonia.shidai.web;

import android.content.Context;
import android.webkit.WebView;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebViewEngine;

public class WDWebViewEngine extends SystemWebViewEngine {

    private BackDelegate delegate;

    public WDWebViewEngine(Context context, CordovaPreferences preferences) {
        super(context, preferences);
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Returns the delegate's answer, so setDelegate must run first, as
     * WDCordovaActivity.configureWebView does.
     */
    @Override
    public boolean goBack() {
        return delegate.handleBack();
    }

    public void setDelegate(BackDelegate delegate) {
        this.delegate = delegate;
    }
}
