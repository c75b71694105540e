/*
 * Hosts a Cordova web page under a native title bar whose left and right buttons run configurable
 * actions. onCreate loads the URL from the intent; that load builds the views and the
 * WDWebViewEngine setup, after which the bar views are bound. The PageCallback methods store an
 * action name and its data for each side. Clicks, and the engine's back presses through
 * handleBack, go to handleAction and dispatchAction, which look the name up in actionCodes to
 * choose navigation, reload, routing, a plugin callback or nothing.
 */
package com.talnonia.shidai.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.UserAgent;
import com.talnonia.shidai.utils.WebViewConfig;
import com.talnonia.shidai.web.plugins.PageCallback;
import com.talnonia.shidai.web.plugins.WDPNavigationBarPlugin;
import com.talnonia.shidai.widget.floatwindow.FloatWindowService;

import java.net.URLDecoder;
import java.util.HashMap;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebViewEngine;

public class WDCordovaActivity extends CordovaActivity implements BackDelegate, PageCallback {
    @BindView(R.id.funcbar_back_img) ImageView leftActionImg;
    @BindView(R.id.funcbar_back) TextView leftActionView;
    @BindView(R.id.funcbar_close) TextView rightActionView;
    @BindView(R.id.funcbar_title) TextView titleView;
    @BindView(R.id.funcbar_back_wrapper) View leftActionWrapper;

    /**
     * Maps action names to the case numbers that dispatchAction switches on; any other name,
     * including "", matches no case.
     */
    private static HashMap<String, Integer> actionCodes = new HashMap<>(10);

    public WDCordovaActivity() {
        super();
    }

    static {
        actionCodes.put("back", 1);
        actionCodes.put("close", 2);
        actionCodes.put("reload", 3);
        actionCodes.put("hide", 4);
        actionCodes.put("url", 5);
        actionCodes.put("weburl", 6);
        actionCodes.put("callback", 7);
        actionCodes.put("null", 8);
    }

    /**
     * By default the left button goes back and the right one closes; both data fields start null.
     */
    private String leftAction = "back";
    private String leftActionData;
    private String rightAction = "close";
    private String rightActionData;

    /**
     * Loads the "url" extra after URL-decoding it, and a missing or empty url ends the activity. A
     * missing extra makes decode throw; that is logged and leaves url null, so the check below
     * still ends the activity.
     */
    private void handleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        LogUtils.logInfo("cordova", "handleIntent: " + url + ", " + (intent == null ? null : intent.toString()));
        if (url == null || url.isEmpty()) {
            LogUtils.logWarning("cordova", "handleIntent: url is null!");
            finish();
            return;
        }
        loadUrl(url);
        // Runs after loadUrl because CordovaActivity.loadUrl calls init when no web view exists
        // yet, and init's createViews sets the layout that holds the bound views.
        ButterKnife.bind(this);
    }

    /**
     * Acts only when the engine's class is exactly WDWebViewEngine, not a subclass. It makes this
     * activity the engine's back delegate, installs the asset-intercepting client and sets the
     * "web" user agent.
     */
    private void configureWebView() {
        CordovaWebViewEngine engine = appView.getEngine();
        if (engine.getClass().equals(WDWebViewEngine.class)) {
            WDWebViewEngine webViewEngine = (WDWebViewEngine) engine;
            webViewEngine.setDelegate(this);
            AssetInterceptWebViewClient webViewClient = new AssetInterceptWebViewClient(webViewEngine);
            WebView webView = webViewEngine.getWebView();
            webView.setWebViewClient(webViewClient);
            WebSettings settings = webView.getSettings();
            settings.setUserAgentString(UserAgent.getUserAgent());
            WebViewConfig.setup();
        }
    }

    private void resetActionBars() {
        // Empty names take the generic branches, so both bars lose their text and the left image.
        // Because "" is not in actionCodes, later clicks do nothing and return false.
        openPageWithParams("", "", "");
        closePageWithParams("", "", "");
    }

    private boolean handleAction(String action, String data, String source) {
        boolean success;
        if (action == null) {
            LogUtils.logInfo("cordova","handleAction: action is null!");
            success = false;
        } else {
            success = dispatchAction(action, data, source);
        }
        return success;
    }

    private void clearLeftImage() {
        leftActionImg.setImageDrawable(null);
    }

    /**
     * Returns true for every known action and false for unknown names; source is used only by the
     * callback case.
     */
    private boolean dispatchAction(String action, String data, String source) {
        boolean success = false;
        Integer controlAction = actionCodes.get(action);
        if (controlAction == null) {
            LogUtils.logInfo("cordova","handleAction: controlAction is null!");
        } else {
            switch (controlAction) {
                case 1: {
                    // Calls WebView.goBack directly, because the engine's goBack is routed to
                    // handleBack, which would click the left button and land here again. With no
                    // history the activity finishes instead.
                    WebView webView = ((WDWebViewEngine) this.appView.getEngine()).getWebView();
                    if (webView.canGoBack()) {
                        webView.goBack();
                        success = true;
                    } else {
                        this.finish();
                        success = true;
                    }
                    break;
                }
                case 2: {
                    this.finish();
                    success = true;
                    break;
                }
                case 3: {
                    this.appView.loadUrl(this.appView.getUrl());
                    success = true;
                    break;
                }
                case 4: {
                    this.resetActionBars();
                    success = true;
                    break;
                }
                case 5: {
                    // Hands data to ModuleRouter as the URI to open, whereas "weburl" below loads
                    // it in this web view.
                    ModuleRouter.getInstance().openUri(this, data);
                    success = true;
                    break;
                }
                case 6: {
                    this.appView.loadUrl(data);
                    success = true;
                    break;
                }
                case 7: {
                    WDPNavigationBarPlugin plugin = (WDPNavigationBarPlugin) this.appView.getPluginManager().getPlugin("WDPNavigationBar");
                    // source identifies the caller: "left" or "right" for bar clicks, "" when
                    // closePage dispatches.
                    plugin.sendSuccessResult(source);
                    success = true;
                    break;
                }
                case 8: {
                    doNothing();
                    success = true;
                    break;
                }
            }
        }
        return success;
    }

    private void setLeftBackIcon() {
        Drawable backIcon = getResources().getDrawable(R.drawable.common_left_image);
        leftActionImg.setImageDrawable(backIcon);
    }

    private void doNothing() {
        LogUtils.logInfo("cordova","NOPE: Action do nothing!");
    }

    @Override
    public void openPage(String title) {
        titleView.setText(title);
    }

    /**
     * Sets the left action. "back" and "null" ignore the text and data and show the back icon or
     * nothing. Any other name shows actionText, or the back icon when that text is "<", and keeps
     * actionData for the click. For example, ("weburl", "Help", "x") shows "Help", and a click
     * loads "x".
     */
    @Override
    public void openPageWithParams(String actionName, String actionText, String actionData) {
        leftAction = actionName;
        if ("back".equals(actionName)) {
            setLeftBackIcon();
            leftActionView.setText("");
            leftActionData = "";
        } else if ("null".equals(actionName)) {
            clearLeftImage();
            leftActionView.setText("");
            leftActionData = "";
        } else {
            if ("<".equals(actionText)) {
                setLeftBackIcon();
                leftActionView.setText("");
            } else {
                clearLeftImage();
                leftActionView.setText(actionText);
            }
            leftActionData = actionData;
        }
    }

    /**
     * Returns performClick's result, which is true when binding has given the left wrapper a click
     * listener, which then runs the left action. It does not report whether that action succeeded.
     */
    @Override
    public boolean handleBack() {
        return leftActionWrapper.performClick();
    }


    /**
     * Runs the action at once with empty data and source, leaves rightAction unchanged and ignores
     * whether it succeeded.
     */
    @Override
    public void closePage(String action) {
        dispatchAction(action, "", "");
    }

    /**
     * "null" clears the right text and data; any other name shows actionText and keeps actionData.
     */
    @Override
    public void closePageWithParams(String actionName, String actionText, String actionData) {
        rightAction = actionName;
        if ("null".equals(actionName)) {
            rightActionView.setText("");
            rightActionData = "";
        } else {
            rightActionView.setText(actionText);
            rightActionData = actionData;
        }
    }

    /**
     * Places the Cordova view, sized to fill, inside the layout's root group instead of using it
     * as the whole content. A "BackgroundColor" preference is applied only when present.
     */
    @Override
    protected void createViews() {
        setContentView(R.layout.activity_cordova);
        ViewGroup group = (ViewGroup) findViewById(R.id.root);
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        group.addView(appView.getView());
        setContentView(group);

        if (preferences.contains("BackgroundColor")) {
            int backgroundColor = preferences.getInteger("BackgroundColor", Color.BLACK);
            appView.getView().setBackgroundColor(backgroundColor);
        }
        appView.getView().requestFocusFromTouch();
    }

    /**
     * super.init creates appView, so configureWebView must follow it.
     */
    @Override
    protected void init() {
        super.init();
        configureWebView();
    }

    @OnClick(R.id.funcbar_back_wrapper)
    public void leftActionClicked(View v) {
        handleAction(leftAction, leftActionData, "left");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        // Native screens stop the environment switcher; in debuggable builds it floats over web
        // pages.
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            startService(new Intent(this, FloatWindowService.class));
        }
    }

    /**
     * A new intent loads its url into this same activity and binds again; a missing url finishes
     * it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @OnClick(R.id.funcbar_close_wrapper)
    public void rightActionClicked(View v) {
        handleAction(rightAction, rightActionData, "right");
    }
}
