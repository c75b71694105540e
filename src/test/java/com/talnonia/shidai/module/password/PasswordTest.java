/*
 * Exercises the password screens reached from the mine tab: setting and cancelling the trade
 * password, the ID card requirement, changing the login password, turning on and checking a
 * gesture, the lock on return from the background, and the trade password entry screen.
 * openPasswordManagement logs in a given test phone and follows the mine tab's password row. draw
 * turns cell numbers into touch events on the gesture pad, scaled from a 720 px design width.
 * Timed behaviour is driven by idling the main looper for set durations.
 */
package com.talnonia.shidai.module.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.module.gesture.GestureActivity;
import com.talnonia.shidai.module.login.ForgetPwdActivity;
import com.talnonia.shidai.module.main.MainActivity;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.PasswordHasher;
import com.wandaloans.timesloan.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PasswordTest extends AppTestCase {

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Mine tab of a logged-in user, then its password row: the password management screen. */
    private PasswordManageActivity openPasswordManagement(String mobile) throws Exception {
        Activity main = app.startLoggedIn(mobile, "abc12345");
        main.findViewById(R.id.mine).performClick();
        AppRun.settle();
        main.findViewById(R.id.password).performClick();
        return AppRun.open(next(main));
    }

    /** Draws a path through the numbered cells (1 to 9, row by row) of the gesture screen. */
    private static void draw(GestureActivity activity, int... cells) {
        View pad = ((ViewGroup) activity.findViewById(R.id.gesture_container)).getChildAt(0);
        // Positions are laid out for a screen 720 px wide and scaled to the device width.
        double scale = activity.getWindowManager().getDefaultDisplay().getWidth() / 720.0;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell n sits in column (n-1)%3 and row (n-1)/3, on a 191 px pitch from a 110 px
            // margin, and the touch lands 59 px in. At a width of 720, cell 6 is touched at x =
            // 2*191+110+59 = 551 and y = 1*191+110+59 = 360.
            int left = (int) (((cells[i] - 1) % 3 * 191 + 110) * scale);
            int top = (int) (((cells[i] - 1) / 3 * 191 + 110) * scale);
            int center = (int) (59 * scale);
            // The first point is sent as a press and each later point as a move, so the whole path
            // makes one stroke.
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    left + center, top + center, 0));
        }
        // The stroke ends with ACTION_UP, and idling the looper runs whatever the pad posts after
        // it.
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tradePasswordIsSetWithSixDigitsTwiceAndMismatchStartsOver() throws Exception {
        PasswordManageActivity manage = openPasswordManagement("13800138000");
        manage.findViewById(R.id.passwrod_trade).performClick();
        Intent setIntent = next(manage);
        assertEquals(TransactionPwdSetActivity.class.getName(), setIntent.getComponent().getClassName());

        TransactionPwdSetActivity mismatch = AppRun.open(setIntent);
        EditText input = (EditText) mismatch.findViewById(R.id.password);
        // The twelve digits typed at once are the first entry and its confirmation, 123456 and
        // 654321. They differ, so a toast appears and the field is cleared.
        input.setText("123456654321");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());

        TransactionPwdSetActivity set = AppRun.open(setIntent);
        ((EditText) set.findViewById(R.id.password)).setText("135790135790");
        AppRun.settle();
        // Counting toasts before Enter lets the check below demand exactly one new toast from
        // submitting.
        int toasts = ShadowToast.shownToastCount();
        assertTrue(set.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(set.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        AppRun.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The looper is advanced one second before the test checks that the screen has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(set.isFinishing());
        assertEquals("success", shadowOf(set).getResultIntent().getStringExtra("status"));
        // The server stores the six-digit password, which is the first half of the twelve digits
        // typed.
        assertEquals("135790", app.server.user("13800138000").get("tradePwd").getAsString());

        TransactionPwdSetActivity cancelled = AppRun.open(setIntent);
        assertEquals("输入交易密码", text(cancelled, R.id.common_head_title));
        cancelled.findViewById(R.id.common_head_left).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertEquals("error_user_cancel", shadowOf(cancelled).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void tradePasswordAsksToBindIdCardFirstAndLoginPasswordIsModifiedWithPhoneLocked() throws Exception {
        // 13700137000 has no ID card bound, so the trade password row shows a dialog instead of
        // opening the set screen.
        PasswordManageActivity manage = openPasswordManagement("13700137000");
        manage.findViewById(R.id.passwrod_trade).performClick();
        TextView message = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        assertEquals("请先绑定身份证", message.getText().toString());

        AppRun.settle();
        manage.findViewById(R.id.passwrod_modify).performClick();
        ForgetPwdActivity modify = AppRun.open(next(manage));
        assertEquals("修改登录密码", text(modify, R.id.common_head_title));
        assertEquals("13700137000", text(modify, R.id.phone_number));
        // Changing the login password reuses ForgetPwdActivity with the phone filled in and
        // locked. Because a phone is already present, the captcha button is enabled at once,
        // unlike the empty reset screen in LoginTest.
        assertFalse(modify.findViewById(R.id.phone_number).isEnabled());
        assertTrue(modify.findViewById(R.id.captcha_fetch).isEnabled());
    }

    @Test
    public void gestureIsTurnedOnAfterPasswordCheckAndNeedsFourPointsTwice() throws Exception {
        PasswordManageActivity manage = openPasswordManagement("13800138000");
        manage.findViewById(R.id.passwrod_gesture).performClick();
        GesturePwdActivity gestures = AppRun.open(next(manage));
        gestures.findViewById(R.id.gesture_switch).performClick();
        // Turning the switch on first asks for the login password on a validate screen, whose next
        // button starts disabled while the field is empty.
        ValidatePwdActivity validate = AppRun.open(next(gestures));
        View field = validate.findViewById(R.id.password);
        assertTrue(field.getWidth() > ((View) field.getParent()).getWidth() / 2);
        assertFalse(validate.findViewById(R.id.next_step).isEnabled());

        ((EditText) validate.findViewById(R.id.password)).setText("abc12345");
        validate.findViewById(R.id.next_step).performClick();
        AppRun.settle();
        Intent gestureIntent = next(validate);
        assertEquals("gesture_state_mine", gestureIntent.getStringExtra("gesture"));
        GestureActivity gesture = AppRun.open(gestureIntent);

        // Three cells are too few. Four cells, 1-2-3-6, are asked for a second time, and a
        // matching second drawing finishes the screen.
        draw(gesture, 1, 2, 3);
        assertEquals("最少链接4个点, 请重新输入", text(gesture, R.id.text_tip));
        draw(gesture, 1, 2, 3, 6);
        assertEquals("请再次确认解锁图案", text(gesture, R.id.text_tip));
        draw(gesture, 1, 2, 3, 6);
        assertTrue(gesture.isFinishing());
        // The gesture is stored as the hash of its cell numbers joined in order, here "1236".
        assertEquals(PasswordHasher.hash("1236"), UserSession.getGesturePassword());

        GestureActivity check = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), GestureActivity.class)
                .putExtra("gesture", "gesture_state_check"));
        // In check mode a different path, 1-4-7-8, shows the error, and the looper is advanced 500
        // ms before the test draws again.
        draw(check, 1, 4, 7, 8);
        assertEquals("密码错误，请再次输入", text(check, R.id.text_tip));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        draw(check, 1, 2, 3, 6);
        assertTrue(check.isFinishing());
    }

    @Test
    public void returningAfterAWhileLocksWithGestureOrEndsTheSession() throws Exception {
        app.startLoggedIn("13800138000", "abc12345");
        ActivityController<?> main = app.main;
        // After 31 minutes in the foreground and then one minute in the background, the user is
        // still logged in, so time in the foreground alone does not end the session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        main.restart().resume();
        assertTrue(UserSession.isLoggedIn());

        UserSession.saveGesturePassword(PasswordHasher.hash("1236"));

        main.pause().stop();
        // With a gesture saved, six minutes in the background brings up the gesture lock in check
        // mode and keeps the session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        main.restart().resume();
        Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GestureActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("gesture_state_check", lock.getStringExtra("gesture"));
        assertTrue(UserSession.isLoggedIn());

        UserSession.clearGesturePassword();
        main.pause().stop();
        // Without a gesture, 31 minutes in the background ends the session, and MainActivity is
        // started on page "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        main.restart().resume();
        assertFalse(UserSession.isLoggedIn());
        assertEquals("1", shadowOf(main.get()).getNextStartedActivity().getStringExtra("page"));
    }

    @Test
    public void enteredTradePasswordIsReturnedAndForgetOpensResetPage() throws Exception {
        app.start();
        Intent get = new Intent(RuntimeEnvironment.getApplication(), TransactionPwdGetActivity.class);
        TransactionPwdGetActivity entry = AppRun.open(get);
        ((EditText) entry.findViewById(R.id.password)).setText("24");
        assertEquals(View.INVISIBLE, entry.findViewById(R.id.error_message).getVisibility());
        entry.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        entry.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(entry.findViewById(R.id.password).isFocused());
        assertEquals(View.VISIBLE, entry.findViewById(R.id.error_message).getVisibility());
        assertEquals("请输入6位数字交易密码", text(entry, R.id.error_message));
        ((EditText) entry.findViewById(R.id.password)).setText("246810");
        assertEquals("success", shadowOf(entry).getResultIntent().getStringExtra("status"));
        assertEquals("246810", shadowOf(entry).getResultIntent().getStringExtra("password"));

        TransactionPwdGetActivity forgot = AppRun.open(get);
        forgot.findViewById(R.id.password_forget).performClick();
        // The forget link opens the trade password reset page under the server's base URL.
        assertEquals(app.server.baseUrl() + "page/user/tradepwd/reset",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
        forgot.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(forgot).getResultCode());
    }
}
