/*
 * Receives the outcome of the captcha request started by LoginPresenter.loadCaptcha and turns each
 * of its three outcomes into a LoginView call: a transport failure, a success carrying the
 * captcha, or a service error reported with an empty message. Every branch first checks that the
 * view is still attached, so a response arriving after the screen has detached is dropped without
 * effect.
 */
package com.talnonia.shidai.module.login;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.CaptchaResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

class CaptchaCallback extends NetCallback<CaptchaResult> {
  final LoginPresenter presenter;



  CaptchaCallback(LoginPresenter loginPresenter) {
    presenter = loginPresenter;
  }

  @Override
  protected void onRequestError(Call<CaptchaResult> call, NetFailure error) {
    if (presenter.isViewAttached()) {
      // A transport failure hides the loading dialog and shows the network failure.
      presenter.getView().showNetworkError();
    }
  }

  @Override
  protected void onSuccess(Call<CaptchaResult> call, Response<CaptchaResult> response,
      CaptchaResult body) {
    if (presenter.isViewAttached()) {
      presenter.getView().onCaptchaReceived(body.getCaptcha());
    }
  }

  @Override
  protected void onServiceError(Call<CaptchaResult> call, Response<CaptchaResult> response,
      NetServiceError error) {
    if (presenter.isViewAttached()) {
      presenter.getView().onCaptchaError("");
    }
  }
}
