/*
 * Receives a captcha request's outcome: error message, network failure, or captcha.
 */
package com.talnonia.shidai.module.password;

public interface CaptchaCallback {
    public abstract void onCaptchaError(String message);

    public abstract void onCaptchaNetworkError();

    public abstract void onCaptchaReceived(String captcha);
}
