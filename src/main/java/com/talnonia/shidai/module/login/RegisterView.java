/*
 * The contract the register callbacks report to: a network-failure tag, a success or error
 * message, and a captcha error or captcha result.
 */
package com.talnonia.shidai.module.login;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.talnonia.shidai.net.model.VerifyCodeResult;

public interface RegisterView extends MvpView {
    void showNetworkError(String msg);

    void showSuccessMessage(String msg);

    void showErrorMessage(String msg);

    void showCaptchaError(String msg);
    void showCaptchaResult(VerifyCodeResult verifyCodeResult);
}
