package com.talnonia.shidai.module.login;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.talnonia.shidai.net.ApiClient;

/**
 * Sends register and captcha requests; results arrive through callbacks that touch the view only
 * while it is attached.
 */
public class RegisterPresenter extends MvpBasePresenter<RegisterView> {
    static final String TAG = RegisterPresenter.class.getSimpleName();
    /**
     * May be null; the register callback then skips persisting the login.
     */
    LoginSessionStore sessionStore;

    public RegisterPresenter(LoginSessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public void register(String phone, String captcha, String password) {
        // The phone is captured in the callback because it is saved with the tokens on success.
        ApiClient.getInstance().register(phone, captcha, password, new RegisterCallback(this, phone));
    }

    public void requestCaptcha(String phone,String type,String token) {

        ApiClient.getInstance().getVerifyCode(phone, type, token, new RegisterCaptchaCallback(this));
    }
}
