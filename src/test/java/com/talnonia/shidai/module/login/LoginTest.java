/*
 * Walks through the login, registration and password reset screens of a running app against the
 * test server. Most flows start from the main activity, whose locked mine tab sends the user to
 * LoginActivity. Text is typed straight into EditTexts, and each request is followed by
 * AppRun.settle. Current captchas and verify codes are read back through app.server so the tests
 * can enter them. Outcomes are checked through UserSession, SharedPrefsStore and the intents
 * Robolectric recorded.
 */
package com.talnonia.shidai.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.module.gesture.GestureActivity;
import com.talnonia.shidai.module.main.MainActivity;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;
import com.wandaloans.timesloan.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

public class LoginTest extends AppTestCase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks and waits until the loading dialog's request has come back. */
    private static void clickAndSettle(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.settle();
    }

    private LoginActivity openLoginFromLockedTab() {
        Activity main = app.start();
        main.findViewById(R.id.mine).performClick();
        // While the user is logged out, clicking the mine tab starts the login screen, and the
        // recorded intent is then opened as a real activity.
        return AppRun.open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loginChecksPhoneThenAsksCaptchaAfterWrongPasswordsAndRedirectsOnSuccess() {
        final LoginActivity login = openLoginFromLockedTab();
        View field = login.findViewById(R.id.password);
        // Checks that the layout gives the field more than half of its parent's width.
        assertTrue(field.getWidth() > ((View) field.getParent()).getWidth() / 2);
        type(login, R.id.phone_number, "12345");
        type(login, R.id.password, "abc12345");
        clickAndSettle(login, R.id.login);
        // The phone number is checked first: with a valid password, "12345" alone produces the
        // format error.
        assertEquals("手机号码格式不正确", text(login, R.id.error_tip));

        type(login, R.id.phone_number, "13800138000");
        // Three wrong passwords for a known phone make the captcha row appear and disable the
        // login button.
        for (int i = 0; i < 3; i++) {
            type(login, R.id.password, "wrong" + i);
            clickAndSettle(login, R.id.login);
        }
        assertEquals(View.VISIBLE, login.findViewById(R.id.captcha_view).getVisibility());
        assertFalse(login.findViewById(R.id.login).isEnabled());
        ImageView image = (ImageView) login.findViewById(R.id.captcha_fetch);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        // Pressing the captcha image asks for a new captcha, so the server's captcha for this
        // phone must change.
        String asked = app.server.captchaFor("13800138000");
        clickAndSettle(login, R.id.captcha_fetch);
        assertNotEquals(asked, app.server.captchaFor("13800138000"));

        type(login, R.id.password, "abc12345");
        // The captcha is read from the server after the refresh, so the current one is entered.
        type(login, R.id.captcha, app.server.captchaFor("13800138000"));
        clickAndSettle(login, R.id.login);

        assertTrue(UserSession.isLoggedIn());
        assertEquals("13800138000", UserSession.getUserPhone());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Intent redirect = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), redirect.getComponent().getClassName());
        // Login was opened from the mine tab, so the success redirect goes to MainActivity with
        // page "3", not the page "1" that backing out starts.
        assertEquals("3", redirect.getStringExtra("page"));
    }

    @Test
    public void backCancelsAndOpensHome() {
        LoginActivity login = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
        assertEquals("1", shadowOf(login).getNextStartedActivity().getStringExtra("page"));
    }

    @Test
    public void registerChecksInputInOrderThenRegistersAndOpensGestureSetting() {
        LoginActivity login = openLoginFromLockedTab();
        login.findViewById(R.id.common_head_right).performClick();
        RegisterActivity register = AppRun.open(shadowOf(login).getNextStartedActivity());

        clickAndSettle(register, R.id.agreement_content);
        // The agreement link opens a web page under the server's base URL. The intent is read from
        // the application's shadow, not the activity's.
        assertEquals(app.server.baseUrl() + "page/user/credit",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));

        View field = register.findViewById(R.id.password_new);
        assertTrue(field.getWidth() > ((View) field.getParent()).getWidth() / 2);
        // With the phone field empty, neither the captcha button nor the register button is
        // enabled.
        assertFalse(register.findViewById(R.id.captcha_fetch).isEnabled() || register.findViewById(R.id.register).isEnabled());
        type(register, R.id.phone_number, "13912345678");
        clickAndSettle(register, R.id.captcha_fetch);
        // The fetched verify code is filled into the captcha field, and the fetch button is
        // disabled right after the request.
        assertEquals(app.server.verifyCodeFor("13912345678", "1"), text(register, R.id.captcha));
        assertFalse(register.findViewById(R.id.captcha_fetch).isEnabled());

        type(register, R.id.password_new, "12345678");
        type(register, R.id.password_confirm, "12345678");
        // The rules are checked in order. "12345678" has no letters and fails the format rule
        // first; "abc123456" passes that rule and then fails the match with the confirm field.
        clickAndSettle(register, R.id.register);
        assertEquals("密码为6-10位字母和数字组合", text(register, R.id.error_tip));
        type(register, R.id.password_new, "abc123456");
        clickAndSettle(register, R.id.register);
        assertEquals("两次密码不一致", text(register, R.id.error_tip));

        type(register, R.id.password_confirm, "abc123456");
        clickAndSettle(register, R.id.register);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("13912345678", UserSession.getUserPhone());
        // Registration also stores a user_id in shared preferences and opens gesture setup in
        // gesture_state_set mode.
        assertTrue(SharedPrefsStore.getInstance().contains("user_id"));
        Intent gesture = shadowOf(register).getNextStartedActivity();
        assertEquals(GestureActivity.class.getName(), gesture.getComponent().getClassName());
        assertEquals("gesture_state_set", gesture.getStringExtra("gesture"));
    }

    @Test
    public void resetPasswordWithVerifyCodeLetsTheNewPasswordLogIn() {
        LoginActivity login = openLoginFromLockedTab();
        login.findViewById(R.id.password_forget).performClick();
        final ForgetPwdActivity reset = AppRun.open(shadowOf(login).getNextStartedActivity());

        // Reset gates its buttons the same way register does: with no phone, both the captcha
        // button and the confirm button are disabled.
        assertFalse(reset.findViewById(R.id.captcha_fetch).isEnabled() || reset.findViewById(R.id.confrim).isEnabled());
        type(reset, R.id.phone_number, "13800138000");
        clickAndSettle(reset, R.id.captcha_fetch);
        type(reset, R.id.password_new, "xyz98765");
        type(reset, R.id.password_confirm, "xyz98765");
        clickAndSettle(reset, R.id.confrim);
        assertTrue(reset.isFinishing());

        type(login, R.id.phone_number, "13800138000");
        type(login, R.id.password, "xyz98765");
        clickAndSettle(login, R.id.login);
        // The final login is polled with waitFor until UserSession reports it.
        AppRun.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn();
            }
        });
    }
}
