/*
 * Backend operations for the password screens; captcha and validation results arrive through
 * callbacks.
 */
package com.talnonia.shidai.module.password;

public interface PasswordService {
    public abstract void clearSession();

    public abstract void requestCaptcha(CaptchaCallback callback);

    public abstract void validatePassword(String password, String captcha, PasswordValidateCallback callback);
}
