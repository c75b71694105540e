/*
 * Starts the app through its startup screen and checks where it lands. The app should reach a
 * MainActivity whose UrlConfig base URL is the test server's, with three tabs in the tab group,
 * home checked and the mine tab labelled as expected. The application config should hold the
 * customer phone sent by the server. The stored session config must contain a page URL built on
 * that server's base, which shows the config was fetched from the chosen environment.
 */
package com.talnonia.shidai.module.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.config.UrlConfig;
import com.talnonia.shidai.module.main.MainActivity;
import com.talnonia.shidai.session.UserSession;
import com.wandaloans.timesloan.R;

import org.junit.Test;

public class StartupActivityTest extends AppTestCase {

    @Test
    public void startFetchesConfigFromStoredEnvironmentAndOpensHomeTab() {
        Activity main = app.start();

        assertTrue(main instanceof MainActivity);
        assertEquals(app.server.baseUrl(), UrlConfig.baseUrl);
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.tab);
        assertEquals(3, tabs.getChildCount());
        assertEquals(R.id.home, tabs.getCheckedRadioButtonId());
        assertEquals("我的", ((RadioButton) tabs.findViewById(R.id.mine)).getText().toString());
        assertEquals("400-800-8888", ((WDApplication) main.getApplication()).appConfig.getConsumerPhoneUrl());
        assertTrue(UserSession.getAppConfig().contains(app.server.baseUrl() + "page/user/idcard"));
    }
}
