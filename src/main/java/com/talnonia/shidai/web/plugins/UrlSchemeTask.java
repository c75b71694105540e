/*
 * Resolves the stored URL to an Intent through ModuleRouter and starts it for a result, so that
 * WDPUrlSchemePlugin can report back to JavaScript. When no Intent resolves, the callback receives
 * an error string immediately.
 */
package com.talnonia.shidai.web.plugins;

import android.content.Intent;

import com.talnonia.shidai.router.ModuleRouter;

import org.apache.cordova.CallbackContext;

class UrlSchemeTask implements Runnable {

    final WDPUrlSchemePlugin plugin;
    final String url;
    final CallbackContext callbackContext;

    UrlSchemeTask(WDPUrlSchemePlugin plugin, String url, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.url = url;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {

        Intent intent = ModuleRouter.getInstance().resolveIntent(plugin.cordova.getActivity(), url);

        if (intent == null) {

            callbackContext.error("{'status': 'error_url_invalid'}");

        } else {

            // Clears SINGLE_TOP and NEW_TASK while keeping every other flag, because a
            // result-returning launch into a new task does not deliver its result back. For
            // example, NEW_TASK|CLEAR_TOP becomes just CLEAR_TOP.
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_SINGLE_TOP & ~Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 1000 lets the plugin's onActivityResult recognise this launch.
            plugin.cordova.startActivityForResult(plugin, intent, WDPUrlSchemePlugin.CODE_OPERATION_URL_SCHEME);
        }

    }

}
