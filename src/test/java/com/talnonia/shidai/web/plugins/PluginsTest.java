/*
 * Exercises the web container's plugins the way page JavaScript would, each test calling
 * WebPage.exec with a service, action and JSON arguments and then reading the answers Cordova
 * queued for that callback id. WebPage.answers pops the queue, so each read sees only answers
 * added since the previous read. Plugins that open a screen for a result are driven by opening the
 * started intent with AppRun, acting on that screen, then handing its result back to the page
 * activity. Scanner screens are fed by files placed in the app's files directory, and without such
 * a file the page gets a cancelled answer.
 */
package com.talnonia.shidai.web.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.module.citypicker.CityPickerActivity;
import com.talnonia.shidai.module.login.LoginActivity;
import com.talnonia.shidai.web.CordovaTestActivity;
import com.talnonia.shidai.web.WebPage;
import com.talnonia.shidai.widget.mulipicker.CityModel;
import com.talnonia.shidai.widget.mulipicker.OptionsPickerView;
import com.talnonia.shidai.widget.mulipicker.ProvinceModel;
import com.wandaloans.timesloan.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class PluginsTest extends AppTestCase {

    private WebPage page;

    @Before
    public void setUp() throws Exception {
        app.start();
        page = new WebPage("wdsd://web?url=" + app.server.baseUrl() + "page/activity/invite");
    }

    /**
     * Plugin work and UI updates are posted to the main looper, and nothing shows until it is
     * drained.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) page.activity.findViewById(id)).getText().toString();
    }

    /** Runs the screen a plugin started for its result, and hands that result back to the page. */
    private Activity answerStartedScreen() {
        // Draining first makes sure the plugin's startActivityForResult has run before the started
        // intent is read; otherwise getNextStartedActivity would give null.
        idle();
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        Activity screen = AppRun.open(started);
        idle();
        return screen;
    }

    private void returnResult(Activity screen) {
        // Passing the screen's own intent lets Robolectric match the result to the request code
        // the page used, so the screen's result code and data reach the plugin.
        shadowOf(page.activity).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private static Object field(Object owner, String name) {
        try {
            // Only fields declared on the owner's own class are found; an inherited field makes
            // the lookup fail with IllegalStateException.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks that the plugin's province / city / district wheels show, confirms them and returns the page's answers. */
    private String confirmWheels(String service) {
        idle();
        // The plugin is the instance the page's PluginManager holds for this service, so the
        // wheels belong to the call just made.
        WDPSelectCityPlugin plugin = (WDPSelectCityPlugin) page.appView().getPluginManager().getPlugin(service);
        PopupWindow wheels = (PopupWindow) field(plugin.pickerView, "popupWindow");
        assertTrue(wheels.isShowing());
        // Confirming sends the chosen province, city and district to the page as the plugin's
        // answer.
        wheels.getContentView().findViewById(R.id.confirm_button).performClick();
        return page.answers();
    }

    private static void putFile(String name, byte[] bytes) throws Exception {
        // Overwrites any earlier file of the same name, so each test sets exactly the input it
        // needs.
        FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), name));
        out.write(bytes);
        out.close();
    }

    @Test
    public void navigationBarPageControlAndBackFollowThePage() {
        // leftAction callback makes the left button answer the page instead of leaving, and
        // rightAction close makes the right one close; the three titles land in the bar's title,
        // back and close views.
        String id = page.exec("WDPNavigationBar", "updateBar",
                "[{\"leftTitle\":\"取消\",\"leftAction\":\"callback\",\"rightTitle\":\"完成\",\"rightAction\":\"close\",\"navigatorTitle\":\"绑定银行卡\"}]");
        idle();
        assertEquals("绑定银行卡", text(R.id.funcbar_title));
        assertEquals("取消", text(R.id.funcbar_back));
        assertEquals("完成", text(R.id.funcbar_close));

        // A back press follows the left action, so it answers the earlier updateBar call with
        // source left rather than going back.
        page.appView().backHistory();
        idle();
        String answers = page.answers();
        assertTrue(answers, answers.contains(id) && answers.contains("\"source\":\"left\""));

        // A close action finishes the container activity.
        page.exec("WDPPageControl", "pageControl", "[{\"action\":\"close\"}]");
        idle();
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void toastScreenInfoOpenOutsideAndUrlSchemeAnswerThePage() {
        page.exec("WDPToast", "showToast", "[\"已保存\"]");
        idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        String screen = page.exec("WDPScreenInfo", "getScreenInfo", "[]");
        page.exec("WDPLog", "log", "[{\"info\":\"page ready\"}]");
        // confirmWheels casts this service's plugin to WDPSelectCityPlugin, so the province picker
        // uses the same wheels as city selection; with no arguments, confirming answers 北京市, 朝阳区
        // and provinceCode 11.
        String provinces = page.exec("WDPProvincePicker", "province_picker", "[]");
        String answers = confirmWheels("WDPProvincePicker");
        assertTrue(answers, answers.contains(screen) && answers.contains(provinces) && answers.contains("北京市")
                && answers.contains("朝阳区") && answers.contains("\"provinceCode\":\"11\""));

        // openOutSide hands the URL to the system as an ACTION_VIEW intent instead of loading it
        // in the container.
        page.exec("WDPOpenOutside", "openOutSide", "[{\"url\":\"https://example.org/help\"}]");
        idle();
        Intent outside = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/help", outside.getDataString());

        // openUrl goes through the router, so this app URI starts the city picker for a result.
        String scheme = page.exec("WDPUrlScheme", "openUrl", "[{\"url\":\"wdsd://selectCity?currentcity=110100\"}]");
        Activity picker = answerStartedScreen();
        assertTrue(picker instanceof CityPickerActivity);
        AppRun.settle();
        // Backing out of the picker returns without a city, which the plugin answers as failed.
        picker.onBackPressed();
        returnResult(picker);
        answers = page.answers();
        assertTrue(answers, answers.contains(scheme) && answers.contains("failed"));

        // The PluginManager claims app-scheme navigations from the WebView, returning true and
        // starting the routed activity instead of loading the URI.
        assertTrue(page.appView().getPluginManager().onOverrideUrlLoading("wdsd://login"));
        assertEquals(LoginActivity.class.getName(), shadowOf(page.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannersAnswerFromTheirInputOrAsCancelled() throws Exception {
        // No bankcard.txt exists yet, so the scanner returns without a number and the page gets a
        // cancel answer.
        String cancelled = page.exec("WDPBankCardOCR", "getBankCardNumber", "[]");
        returnResult(answerStartedScreen());
        String answers = page.answers();
        assertTrue(answers, answers.contains(cancelled) && answers.contains("cancel"));

        // Spaces in the scanned text are dropped: 6222 0212 3456 7890 is answered as
        // 6222021234567890.
        putFile("bankcard.txt", "6222 0212 3456 7890".getBytes("UTF-8"));
        String bank = page.exec("WDPBankCardOCR", "getBankCardNumber", "[]");
        returnResult(answerStartedScreen());
        answers = page.answers();
        assertTrue(answers, answers.contains(bank) && answers.contains("6222021234567890"));

        // The picture bytes are answered Base64-encoded, so bytes 1, 2, 3 give AQID.
        putFile("idcard_front.jpg", new byte[]{1, 2, 3});
        String idCard = page.exec("WDPIdCard", "getIdCard", "[{\"pictureSource\":\"camera\",\"cardSide\":\"front\"}]");
        returnResult(answerStartedScreen());
        answers = page.answers();
        assertTrue(answers, answers.contains(idCard) && answers.contains("AQID") && answers.contains("success"));

        // Likewise bytes 4, 5, 6 give BAUG, and the answer also contains delta.
        putFile("liveness.jpg", new byte[]{4, 5, 6});
        String live = page.exec("WDPLive", "checkLive", "[]");
        returnResult(answerStartedScreen());
        answers = page.answers();
        assertTrue(answers, answers.contains(live) && answers.contains("BAUG") && answers.contains("delta"));

        // The scanned link comes back to the page as text rather than being opened.
        putFile("qrcode.txt", "wdsd://home?page=1".getBytes("UTF-8"));
        String qr = page.exec("WDPQrCode", "scanQrCode", "[]");
        returnResult(answerStartedScreen());
        answers = page.answers();
        assertTrue(answers, answers.contains(qr) && answers.contains("home?page=1"));
    }

    @Test
    public void gpsAnswersFromTheDevicesLastPositionOrAsFailed() {
        // With no last known position set, getGPS answers failed.
        String none = page.exec("WDPGPS", "getGPS", "[]");
        idle();
        String answers = page.answers();
        assertTrue(answers, answers.contains(none) && answers.contains("failed"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow LocationManager now reports this fix as the GPS provider's last known
        // location.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Locale locale = Locale.getDefault();
        // German writes decimals with a comma, so this checks that the coordinates are formatted
        // without regard to the default locale; the finally block restores the default so later
        // tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        String gps;
        try {
            gps = page.exec("WDPGPS", "getGPS", "[]");
            idle();
        } finally {
            Locale.setDefault(locale);
        }
        answers = page.answers();
        // Six decimals each, with a dot: 31.2304 is answered as 31.230400 and 121.4737 as
        // 121.473700.
        assertTrue(answers, answers.contains(gps) && answers.contains("{\"latitude\": 31.230400, \"longitude\": 121.473700}"));
    }

    @Test
    public void cityWheelsArePreselectedFromTheCodeAndConfirmAnswersNamesAndCodes() {
        // The code 440305 presets the wheels, and confirming without moving them answers the names
        // it stands for, its last two digits 05 coming back as areaCode.
        String city = page.exec("WDPSelectCity", "getCity", "[{\"currentCity\":\"440305\"}]");
        String answers = confirmWheels("WDPSelectCity");
        assertTrue(answers, answers.contains(city) && answers.contains("广东省") && answers.contains("深圳市")
                && answers.contains("南山区") && answers.contains("\"areaCode\":\"05\""));
    }

    @Test
    public void wheelsTakeProvincesWithoutCitiesAndCitiesWithoutDistricts() {
        // The plugin is opened once so its pickerView exists; the test then rebinds that picker
        // with its own data.
        page.exec("WDPSelectCity", "getCity", "[]");
        idle();
        OptionsPickerView picker = ((WDPSelectCityPlugin) page.appView().getPluginManager().getPlugin("WDPSelectCity")).pickerView;
        // Taiwan is given no cities and Tianjin's one city no districts, so the wheels must cope
        // with empty lower levels.
        ProvinceModel taiwan = new ProvinceModel();
        taiwan.name = "台湾省";
        taiwan.code = "71";
        ProvinceModel tianjin = new ProvinceModel();
        tianjin.name = "天津市";
        tianjin.code = "12";
        CityModel city = new CityModel();
        city.name = "天津市";
        city.code = "01";
        tianjin.city = Collections.singletonList(city);
        picker.bindData(Arrays.asList(taiwan, tianjin));
        // Two ways of presetting are tried, by the code 120101 and by names whose district is not
        // in the data; neither may throw, and confirming answers province 12, city 01.
        picker.defaultValue("120101");
        picker.defaultValue("天津市", "天津市", "和平区");
        String answers = confirmWheels("WDPSelectCity");
        assertTrue(answers, answers.contains("\"provinceCode\":\"12\"") && answers.contains("\"cityCode\":\"01\""));
    }

    @Test
    public void tradePasswordScreensAnswerThePage() {
        // The digits typed into the entry screen's password field come back in a success answer.
        String get = page.exec("WDPTransactionPwd", "getTransactionPwd", "[]");
        Activity entry = answerStartedScreen();
        ((EditText) entry.findViewById(R.id.password)).setText("975310");
        returnResult(entry);
        String answers = page.answers();
        assertTrue(answers, answers.contains(get) && answers.contains("975310") && answers.contains("success"));

        String set = page.exec("WDPTransactionPwd", "setTransactionPwd", "[]");
        Activity setScreen = answerStartedScreen();
        // Backing out of the set screen answers error_user_cancel.
        setScreen.onBackPressed();
        returnResult(setScreen);
        answers = page.answers();
        assertTrue(answers, answers.contains(set) && answers.contains("error_user_cancel"));
    }

    @Test
    public void echoBeepsAndRunsItsTestScreen() {
        // beep shows its argument as a toast and still answers the call.
        String beep = page.exec("Echo", "beep", "[300]");
        idle();
        assertEquals("300", ShadowToast.getTextOfLatestToast());
        assertTrue(page.answers().contains(beep));

        String test = page.exec("Echo", "testActivity", "[]");
        Activity screen = answerStartedScreen();
        // Only the arrival of an answer for the call is checked once the clicked screen's result
        // is handed back.
        assertTrue(screen instanceof CordovaTestActivity);
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
        returnResult(screen);
        assertTrue(page.answers().contains(test));

        // Three testLogin calls, each followed by AppRun.settle, must leave the test server
        // holding a captcha for the test number.
        for (int i = 0; i < 3; i++) {
            page.exec("Echo", "testLogin", "[]");
            AppRun.settle();
        }
        assertTrue(app.server.captchaFor("13800000000") != null);
    }
}
