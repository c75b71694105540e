package com.talnonia.shidai.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.talnonia.shidai.AppRun;
import com.wandaloans.timesloan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WDCordovaActivityTest {

    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loadsTheUrlInCordovaAndTitlePluginSetsTheBar() {
        WebPage page = new WebPage("wdsd://web?url=" + app.server.baseUrl() + "page/product/1");
        WebView webView = ((WDWebViewEngine) page.appView().getEngine()).getWebView();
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
