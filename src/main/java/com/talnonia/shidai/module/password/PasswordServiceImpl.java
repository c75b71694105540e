/*
 * Implements PasswordService on top of ApiClient and UserSession, and uses the phone number stored
 * in UserSession as the account for every request.
 */
package com.talnonia.shidai.module.password;

import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.session.UserSession;

public class PasswordServiceImpl implements PasswordService {

    @Override
    public void clearSession() {
        // Calls only UserSession.clearGesturePassword.
        UserSession.clearGesturePassword();
    }

    @Override
    public void requestCaptcha(CaptchaCallback callback) {
        ApiClient.getInstance().getCaptcha(UserSession.getUserPhone(), new CaptchaRequestCallback(this, callback));
    }

    @Override
    public void validatePassword(String password, String captcha, PasswordValidateCallback callback) {
        // The password and captcha go to the login call. PasswordLoginCallback then saves the
        // returned tokens on success.
        ApiClient.getInstance().login(UserSession.getUserPhone(), password, captcha, new PasswordLoginCallback(this, callback));
    }
}
