/*
 * Serves selected web view requests from the app's bundled assets, driven by Cordova preferences
 * keyed on the requested file name. For a name N, the boolean "load_res_N" switches this on and
 * "res_path_N" gives the asset path. Both must be set; otherwise, or if the asset fails to open,
 * the request gets SystemWebViewClient's default handling.
 */
package com.talnonia.shidai.web;

import android.content.Context;
import android.content.res.AssetManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.talnonia.shidai.utils.LogUtils;

import java.io.IOException;
import java.util.Map;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class AssetInterceptWebViewClient extends SystemWebViewClient {

    public AssetInterceptWebViewClient(SystemWebViewEngine engine) {
        super(engine);

        // Passes every Cordova preference key and value to the info logger once, at construction.
        final Map prefs = engine.getCordovaWebView().getPreferences().getAll();
        for (Object key: prefs.keySet()) {
            LogUtils.logInfo("cordova", "shouldInterceptRequest: [" + key + ": " + prefs.get(key) + "]");
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse resp;
        CordovaPreferences prefs = parentEngine.getCordovaWebView().getPreferences();
        int lastSlashLoc = url.lastIndexOf("/");
        String fileName = url.substring(lastSlashLoc + 1);
        String loadLocalAssetResKey = "load_res_" + fileName;
        String resKey = "res_path_" + fileName;
        String resPath = prefs.getString(resKey, null);
        LogUtils.logInfo("cordova", String.format("shouldInterceptRequest: %s, %s, %s, %s", url, fileName, loadLocalAssetResKey, resPath));
        // Serve the file from the app's assets when the preferences map it to a local resource
        boolean loadAsset = prefs.getBoolean(loadLocalAssetResKey, false);
        if (!loadAsset || resPath == null) {
            resp = super.shouldInterceptRequest(view, url);
        } else {
            try {
                Context context = view.getContext();
                AssetManager assetMgr = context.getAssets();
                // The MIME type comes from the file name's extension and is null when the
                // extension is unknown.
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName));
                WebResourceResponse localResponse = new WebResourceResponse(mimeType, "UTF-8", assetMgr.open(resPath));
                resp = localResponse;
            } catch (IOException e) {
                LogUtils.logException(e);
                resp = super.shouldInterceptRequest(view, url);
            }
        }
        return resp;
    }
}
