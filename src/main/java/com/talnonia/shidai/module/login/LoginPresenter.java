/*
 * Starts the captcha and login network calls through the shared ApiClient and gives each one a
 * callback bound to this presenter, which reports back to the attached LoginView. The token store
 * is package-visible so that LoginCallback can save tokens; when it is null, LoginCallback skips
 * saving.
 */
package com.talnonia.shidai.module.login;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.talnonia.shidai.net.ApiClient;

public class LoginPresenter extends MvpBasePresenter<LoginView> {

    private static final String TAG = LoginPresenter.class.getSimpleName();
    LoginTokenStore tokenStore;

    public LoginPresenter(LoginTokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public void loadCaptcha(String phoneNumber) {
        ApiClient.getInstance().getCaptcha(phoneNumber, new CaptchaCallback(LoginPresenter.this));
    }


    public void login(String username, String loginPwd, String kaptcha) {
        // The username is passed on as the account that LoginCallback stores alongside the tokens.
        ApiClient.getInstance().login(username, loginPwd, kaptcha, new LoginCallback(LoginPresenter.this,username));
    }
}
