/*
 * Handles the reply to the captcha request that ForgetPwdPresenter.requestCaptcha sends, and turns
 * each outcome into one ForgetPwdView call. Each branch checks isViewAttached before calling
 * getView, because Mosby's presenter returns null for the view once it is detached, so a reply
 * that arrives late never touches a screen that is gone.
 */
package com.talnonia.shidai.module.login;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.VerifyCodeResult;
import com.talnonia.shidai.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Response;

class ForgetPwdCaptchaCallback extends NetCallback<VerifyCodeResult> {
    final ForgetPwdPresenter presenter;

    ForgetPwdCaptchaCallback(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onRequestError(Call<VerifyCodeResult> call, NetFailure failure) {
        if (presenter.isViewAttached()) {
            // A transport failure goes to showNetworkError, which toasts the network failure and
            // resets the code button, not to the captcha error path.
            presenter.getView().showNetworkError("captcha");
        }
    }

    /**
     * A service error always shows an empty captcha message; the NetServiceError itself is not
     * read.
     */
    @Override protected void onServiceError(Call<VerifyCodeResult> call, Response<VerifyCodeResult> response, NetServiceError error) {
        if (presenter.isViewAttached()) {
            presenter.getView().showCaptchaError("");
        }
    }

    @Override
    protected void onSuccess(Call<VerifyCodeResult> call,
                                 Response<VerifyCodeResult> response, VerifyCodeResult body) {
        // A null success body is dropped, with no log line and no view call.
        if (body != null) {
            LogUtils.logInfo(ForgetPwdPresenter.TAG, body.toString());
            if (presenter.isViewAttached()) {
                presenter.getView().showCaptchaResult(body);
            }
        }
    }


}
