/*
 * Drives ModuleRouter, the app's single router from URI strings to intents, under Robolectric with
 * the Application as context. resolveIntent maps an app-scheme host to its activity and copies the
 * query parameters into string extras. It sends http(s) URLs to the web container and answers null
 * for anything else. openUri reports false when nothing resolves, and buildUri goes the other way,
 * from a host and parameters back to an app URI.
 */
package com.talnonia.shidai.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.talnonia.shidai.module.citypicker.CityPickerActivity;
import com.talnonia.shidai.module.login.LoginActivity;
import com.talnonia.shidai.web.WDCordovaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ModuleRouterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ModuleRouter router = ModuleRouter.getInstance();

    @Test
    public void routesEachModuleWithItsQueryAsExtras() {
        Intent login = router.resolveIntent(context, "wdsd://login?redirect_uri=wdsd%3A%2F%2Fhome%3Fpage%3D3");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("wdsd://home?page=3", login.getStringExtra("redirect_uri"));
        // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // resolved intent must carry it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Intent city = router.resolveIntent(context, "wdsd://selectCity?currentcity=110100");
        assertEquals(CityPickerActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("110100", city.getStringExtra("currentcity"));

        // A web URL keeps its whole text, query included, in the url extra.
        Intent web = router.resolveIntent(context, "https://example.org/page?x=1");
        assertEquals(WDCordovaActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/page?x=1", web.getStringExtra("url"));

        HashMap<String, String> page = new HashMap<>();
        page.put("page", "2");
        assertEquals("wdsd://home?page=2", router.buildUri("home", page));
    }

    @Test
    public void unknownHostUnknownSchemeAndBadUriOpenNothing() {
        // An app-scheme host with no module, a scheme other than the app's or http(s), and text
        // that is no URI all give null rather than throwing.
        assertNull(router.resolveIntent(context, "wdsd://nowhere?a=1"));
        assertNull(router.resolveIntent(context, "ftp://example.org/file"));
        assertNull(router.resolveIntent(context, "no scheme at all"));
        assertFalse(router.openUri(context, "wdsd://nowhere"));
        assertFalse(router.openUri(context, ""));
    }
}
