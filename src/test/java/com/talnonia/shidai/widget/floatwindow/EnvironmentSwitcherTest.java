/*
 * Covers the floating environment menu. A web page opened in a debuggable build starts
 * FloatWindowService, a tap on the float ball opens the float menu, and the menu's third button
 * stores a new base URL in SharedPrefsStore and logs the user out before an exit task ends the
 * process. A second test checks that the capture screen shows a scanned wdsd link as a toast,
 * opens it through the router, then finishes. FloatWindowManager keeps its windows in static
 * fields, so the test reads them by reflection and hides both after each test.
 */
package com.talnonia.shidai.widget.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.module.login.LoginActivity;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;
import com.talnonia.shidai.web.WebPage;
import com.wandaloans.timesloan.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.File;

public class EnvironmentSwitcherTest extends AppTestCase {

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The windows are static, so without this they would outlive the test and carry into the
        // next one.
        FloatWindowManager.hideFloatMenu(context);
        FloatWindowManager.hideFloatBall(context);
    }

    @Test
    public void webPagesOfDebugBuildsStartTheSwitcherAndItsChoiceIsKeptForTheNextStart() throws Exception {
        app.startLoggedIn("13800138000", "abc12345");
        // The debuggable flag is set before the page opens, since the service is expected to start
        // only for debug builds.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        new WebPage("wdsd://web?url=" + app.server.baseUrl() + "page/user/credit");
        Intent service = shadowOf(context).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), service.getComponent().getClassName());

        FloatWindowManager.showFloatBall(context);
        FloatBallView ball = (FloatBallView) shown("floatBall");
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time count as a tap, which opens the menu.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(FloatWindowManager.isAnyWindowShown());
        FloatMenuView menu = (FloatMenuView) shown("floatMenu");

        menu.findViewById(R.id.btn3).performClick();
        stopTheExit();
        // The chosen URL is kept under this preferences key for the next start, and the session no
        // longer holds a login.
        assertEquals("https://service.example/app/", SharedPrefsStore.getInstance().getString("current_url_1-2-3", ""));
        assertFalse(UserSession.isLoggedIn());
    }

    /** The window FloatWindowManager holds under this name. */
    private static Object shown(String name) throws Exception {
        // The fields are static, so get takes null as the owner.
        java.lang.reflect.Field field = FloatWindowManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** The switch ends the process a second later, for the restart; a test process must live on. */
    private static void stopTheExit() throws InterruptedException {
        // Polls every thread's stack up to 200 times, 2 ms apart, for an ExitAppTask frame and
        // interrupts that thread; finding none in that time fails the test.
        for (int tries = 0; tries < 200; tries++) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                for (StackTraceElement frame : thread.getStackTrace()) {
                    if (frame.getClassName().equals(ExitAppTask.class.getName())) {
                        thread.interrupt();
                        return;
                    }
                }
            }
            Thread.sleep(2);
        }
        throw new AssertionError("no exit scheduled");
    }

    @Test
    public void scannedLinkIsOpenedThroughTheRouter() throws Exception {
        FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "qrcode.txt"));
        out.write("wdsd://login?source_key=qr".getBytes("UTF-8"));
        out.close();
        // The capture screen takes the text of qrcode.txt as its scan result, toasts it and opens
        // it through the router.
        CaptureActivityTest scanner = AppRun.open(new Intent(context, CaptureActivityTest.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("wdsd://login?source_key=qr", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
        Intent opened = shadowOf(scanner).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        // The query of the scanned link becomes an extra of the login intent.
        assertEquals("qr", opened.getStringExtra("source_key"));
    }
}
