/*
 * View contract for the password check screen: success, plain error, captcha error, captcha image
 * display, and network error.
 */
package com.talnonia.shidai.module.password;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ValidatePwdView extends MvpView {
    public abstract void onPasswordValidated();

    public abstract void showError();

    public abstract void showCaptchaError(String message);

    public abstract void showCaptcha(String imageData);

    public abstract void showNetworkError();
}
