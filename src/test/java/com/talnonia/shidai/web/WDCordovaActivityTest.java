/*
 * Opens a web page through the router and checks that the Cordova container loads the given URL in
 * its WebView. The user agent must start with the app prefix and end with the web suffix. The
 * WDPTitle plugin should set the bar title and queue an answer for the page under the call's
 * callback id.
 */
package com.talnonia.shidai.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.talnonia.shidai.AppTestCase;
import com.wandaloans.timesloan.R;

import org.junit.Before;
import org.junit.Test;

public class WDCordovaActivityTest extends AppTestCase {

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @Test
    public void loadsTheUrlInCordovaAndTitlePluginSetsTheBar() {
        WebPage page = new WebPage("wdsd://web?url=" + app.server.baseUrl() + "page/product/1");
        WebView webView = ((WDWebViewEngine) page.appView().getEngine()).getWebView();
        // Loading is posted to the main looper, so the looper is drained before the last loaded
        // URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.server.baseUrl() + "page/product/1", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getUserAgentString().startsWith("WD/1.0("));
        assertTrue(webView.getSettings().getUserAgentString().endsWith(";web)"));

        String id = page.exec("WDPTitle", "setTitle", "[\"借款详情\"]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("借款详情", ((TextView) page.activity.findViewById(R.id.funcbar_title)).getText().toString());
        assertTrue(page.answers().contains(id));
    }
}
