/*
 * Screen callbacks through which the login callbacks report login, captcha and network outcomes.
 */
package com.talnonia.shidai.module.login;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LoginView extends MvpView {
    void onLoginSuccess(String nextRoute);

    void onLoginError(String errorMsg);

    void onCaptchaReceived(String captcha);

    void onCaptchaError(String errorMsg);
    void showNetworkError();
}
