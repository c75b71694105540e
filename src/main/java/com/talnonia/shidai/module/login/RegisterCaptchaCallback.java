/*
 * Handles the reply to RegisterPresenter.requestCaptcha and maps a transport failure, a success or
 * a service error to one RegisterView call. Each branch checks isViewAttached first, because
 * Mosby's getView returns null after the view detaches.
 */
package com.talnonia.shidai.module.login;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.VerifyCodeResult;
import com.talnonia.shidai.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Response;

class RegisterCaptchaCallback extends NetCallback<VerifyCodeResult> {
  final RegisterPresenter presenter;

  RegisterCaptchaCallback(RegisterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onRequestError(Call<VerifyCodeResult> call, NetFailure failure) {
    if (presenter.isViewAttached()) {
      // A transport failure leads to showNetworkError with the "captcha" tag, not showCaptchaError.
      presenter.getView().showNetworkError("captcha");
    }
  }

  @Override
  protected void onSuccess(Call<VerifyCodeResult> call,
      Response<VerifyCodeResult> response, VerifyCodeResult body) {
    // A null success body is ignored, with no log line and no view call.
    if (body != null) {
      LogUtils.logInfo(RegisterPresenter.TAG, body.toString());
      if (presenter.isViewAttached()) {
        presenter.getView().showCaptchaResult(body);
      }
    }
  }

  @Override protected void onServiceError(Call<VerifyCodeResult> call, Response<VerifyCodeResult> response, NetServiceError error) {
    // Service errors always show an empty captcha message; the NetServiceError is not read.
    if (presenter.isViewAttached()) {
      presenter.getView().showCaptchaError("");
    }
  }
}
