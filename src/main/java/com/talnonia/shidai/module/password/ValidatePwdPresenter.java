/*
 * A Mosby presenter that passes the password check screen's actions to a PasswordService. It wraps
 * each request's results in a handler that reports to the view only while the view is attached.
 */
package com.talnonia.shidai.module.password;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public class ValidatePwdPresenter extends MvpBasePresenter<ValidatePwdView> {
    private PasswordService service;

    public ValidatePwdPresenter(PasswordService service) {
        this.service = service;
    }

    public void clearSession() {
        service.clearSession();
    }

    public void requestCaptcha() {
        // A new handler is made for each request, and each one reads the presenter's view only
        // when a result arrives.
        service.requestCaptcha(new CaptchaResultHandler(this));
    }

    public void validatePassword(String password, String captcha) {
        service.validatePassword(password, captcha, new ValidatePwdResultHandler(this));
    }
}
