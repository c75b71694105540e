/*
 * Covers the main activity's tabs in a running app: where a logged-out user is sent, the home list
 * and banner, the loans list and its repayment link, the mine tab's states, rows and logout, and
 * the quit prompt on back. Tests log in through app.startLoggedIn with one of two test phones, one
 * with an ID card bound and one without, then click tabs and rows and check the intents started.
 * nextFromApp reads intents started through the application context; shadowOf(main) reads the ones
 * the activity started itself.
 */
package com.talnonia.shidai.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.module.login.LoginActivity;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;
import com.talnonia.shidai.web.WDCordovaActivity;
import com.wandaloans.timesloan.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MainActivityTest extends AppTestCase {

    private static Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggedOutTabsAndHeaderSendToLoginAndHomeStays() {
        Activity main = app.start();
        main.findViewById(R.id.loans).performClick();

        // When a logged-out user taps the loans tab, login starts with that tab's URI as
        // redirect_uri, and the tab selection stays on home.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("wdsd://home?page=2", login.getStringExtra("redirect_uri"));
        assertEquals(R.id.home, ((RadioGroup) main.findViewById(R.id.tab)).getCheckedRadioButtonId());

        TextView headerLogin = (TextView) main.findViewById(R.id.common_head_right);
        assertEquals("登录", headerLogin.getText().toString());
        headerLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsServerProductsAndAdsAndOpensProductWhenLoggedIn() throws Exception {
        Activity main = app.startLoggedIn("13800138000", "abc12345");
        AppRun.settle();
        ListView products = (ListView) main.findViewById(R.id.product_list);
        // The test server supplies three products. The banner container holds one child, and the
        // ViewPager is found inside it.
        assertEquals(3, products.getAdapter().getCount());
        FrameLayout banner = (FrameLayout) main.findViewById(R.id.pagerContainer);
        assertEquals(1, banner.getChildCount());
        ViewPager pager = (ViewPager) banner.findViewById(R.id.view_pager);
        int shown = pager.getCurrentItem();
        // Idling the main looper for six seconds lets the banner's timed switch run, so the
        // current page must have changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotEquals(shown, pager.getCurrentItem());
        // The product list is also cached under local_product_list; one known product name is used
        // to check the cache.
        assertTrue(SharedPrefsStore.getInstance().getString("local_product_list", "").contains("工薪贷"));

        // Tapping a banner page opens the web activity and leaves the session logged in.
        pager.getChildAt(0).performClick();
        assertEquals(WDCordovaActivity.class.getName(), nextFromApp().getComponent().getClassName());
        assertTrue(UserSession.isLoggedIn());

        // Position 1 is the second product, whose page path is page/product/2.
        products.performItemClick(null, 1, 1);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WDCordovaActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.server.baseUrl() + "page/product/2", web.getStringExtra("url"));
    }

    @Test
    public void loansTabGroupsRecordsUnderHeaderRowAndRepaymentOpensItsPage() throws Exception {
        app.startLoggedIn("13800138000", "abc12345");
        // The loans page is opened straight from its wdsd URI through ModuleRouter rather than by
        // clicking the tab.
        Activity main = AppRun.open(ModuleRouter.getInstance().resolveIntent(RuntimeEnvironment.getApplication(), "wdsd://home?page=2"));
        AppRun.settle();

        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.list_view);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Group 0 holds three children. Child 0 is the column header row, with 借款日期 in loan_date,
        // and child 1 is a record that carries the repayment button.
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
        View row = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        assertEquals("借款日期", ((TextView) list.getExpandableListAdapter().getChildView(0, 0, false, null, list)
                .findViewById(R.id.loan_date)).getText().toString());
        Button repay = (Button) row.findViewById(R.id.repayment);
        assertEquals("去还款", repay.getText().toString());
        repay.performClick();
        assertEquals(app.server.baseUrl() + "page/loan/1001/repay", nextFromApp().getStringExtra("url"));
    }

    @Test
    public void mineTabShowsUserStatesAndLogoutClearsSession() throws Exception {
        Activity main = app.startLoggedIn("13800138000", "abc12345");
        main.findViewById(R.id.mine).performClick();
        AppRun.settle();

        assertEquals("已认证", ((TextView) main.findViewById(R.id.idcard_state)).getText().toString());
        assertEquals("已绑定", ((TextView) main.findViewById(R.id.bankcard_state)).getText().toString());
        // The service number is shown with dashes, and service_phone dials the same digits without
        // them.
        assertEquals("400-800-8888", ((TextView) main.findViewById(R.id.phone_number)).getText().toString());
        assertEquals("v1.0", ((TextView) main.findViewById(R.id.version_name)).getText().toString());

        main.findViewById(R.id.login_out).performClick();
        // Button 0 of the logout dialog confirms. The session is then cleared and MainActivity is
        // started again on page "1".
        AppRun.buttons(ShadowDialog.getLatestDialog()).get(0).performClick();
        assertFalse(UserSession.isLoggedIn());
        Intent home = nextFromApp();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("page"));
    }

    @Test
    public void mineRowsOfAUserWithoutIdCardAskToBindItFirstAndOpenTheirPages() throws Exception {
        // 13700137000 is the test user without an ID card. For this user the bank card row first
        // asks to bind the ID card, and confirming opens the idcard page.
        Activity main = app.startLoggedIn("13700137000", "abc12345");
        main.findViewById(R.id.mine).performClick();
        AppRun.settle();
        assertEquals("未认证", ((TextView) main.findViewById(R.id.idcard_state)).getText().toString());

        main.findViewById(R.id.bankcard).performClick();
        AppRun.buttons(ShadowDialog.getLatestDialog()).get(0).performClick();
        assertEquals(app.server.baseUrl() + "page/user/idcard", nextFromApp().getStringExtra("url"));
        AppRun.settle();
        main.findViewById(R.id.contact).performClick();
        assertEquals(app.server.baseUrl() + "page/user/contact", nextFromApp().getStringExtra("url"));
        AppRun.settle();
        main.findViewById(R.id.service_phone).performClick();
        Intent dial = nextFromApp();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008008888", dial.getDataString());
    }

    @Test
    public void backAsksToQuit() {
        Activity main = app.start();
        AppRun.settle();
        main.onBackPressed();
        // The message TextView is found by position: the first child of the dialog content, then
        // its first child, then that view's second child.
        TextView message = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        assertEquals("确定要退出吗？", message.getText().toString());
        // Back only raises the prompt and does not finish the activity.
        assertFalse(main.isFinishing());
    }
}
