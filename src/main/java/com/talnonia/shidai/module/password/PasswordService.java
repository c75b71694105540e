package com.talnonia.shidai.module.password;

/**
 * Session and network operations behind the password validation screen.
 */
public interface PasswordService {
    public abstract void clearSession();

    public abstract void requestCaptcha(CaptchaCallback captchacallback);

    public abstract void validatePassword(String s, String s1, PasswordValidateCallback passwordvalidatecallback);
}
