/*
 * Starts the password-reset and captcha network calls through the shared ApiClient, each with a
 * fresh callback that holds this presenter and later reports the outcome to the attached
 * ForgetPwdView.
 */
package com.talnonia.shidai.module.login;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.talnonia.shidai.net.ApiClient;

public class ForgetPwdPresenter extends MvpBasePresenter<ForgetPwdView> {
    /**
     * Log tag that ForgetPwdCaptchaCallback and ResetPasswordCallback also log under.
     */
    static final String TAG = ForgetPwdPresenter.class.getSimpleName();

    public void resetPassword(String phone, String password, String captchaCode) {
        ApiClient.getInstance().forgetPassword(phone, password, captchaCode, new ResetPasswordCallback(this));
    }

    //获取验证码
    public void requestCaptcha(String phone, String type, String source) {
        // The source argument goes through to the captcha request unchanged.
        ApiClient.getInstance().getVerifyCode(phone, type, source, new ForgetPwdCaptchaCallback(this));
    }
}
