/*
 * Starts registration and captcha requests through the shared ApiClient with a fresh callback for
 * each call; the callbacks report to the attached RegisterView and save session data through
 * sessionStore.
 */
package com.talnonia.shidai.module.login;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.talnonia.shidai.net.ApiClient;

public class RegisterPresenter extends MvpBasePresenter<RegisterView> {
    static final String TAG = RegisterPresenter.class.getSimpleName();
    /**
     * May be null; RegisterCallback then skips saving the tokens and user id.
     */
    LoginSessionStore sessionStore;

    public RegisterPresenter(LoginSessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public void register(String phone, String password, String captcha) {
        ApiClient.getInstance().register(phone, password, captcha, new RegisterCallback(this, phone));
    }

    public void requestCaptcha(String phone,String type,String source) {

        ApiClient.getInstance().getVerifyCode(phone, type, source, new RegisterCaptchaCallback(this));
    }
}
