/*
 * Handles the reply to RegisterPresenter.register and keeps the phone from that call so it can be
 * saved with the tokens. On success it saves session data before it tells the view. The save does
 * not depend on isViewAttached, so it still happens after the screen is gone.
 */
package com.talnonia.shidai.module.login;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.RegisterResult;

import retrofit2.Call;
import retrofit2.Response;

class RegisterCallback extends NetCallback<RegisterResult> {
  final RegisterPresenter presenter;
  final String phone;

  RegisterCallback(RegisterPresenter presenter,
      String phone) {
    this.presenter = presenter;
    this.phone = phone;
  }

  @Override protected void onRequestError(Call<RegisterResult> call, NetFailure failure) {
    if (presenter.isViewAttached()) {
      // A transport failure leads to showNetworkError, which toasts the network failure.
      presenter.getView().showNetworkError("register");
    }
  }

  @Override
  protected void onSuccess(Call<RegisterResult> call, Response<RegisterResult> response, RegisterResult body) {
    // A null body ends the call with no save and no view message.
    if (body != null) {
      // With no session store, the tokens and user id are skipped, but an attached view is still
      // told of success.
      if (presenter.sessionStore != null) {
        presenter.sessionStore.saveTokens(body.getAccessToken(), body.getRefreshToken(), phone);
        presenter.sessionStore.saveUserId(body.getUserId());
      }
      if (presenter.isViewAttached()) {
        presenter.getView().showSuccessMessage("");
      }
    }
  }

  @Override protected void onServiceError(Call<RegisterResult> call, Response<RegisterResult> response, NetServiceError error) {
    if (presenter.isViewAttached()) {
      presenter.getView().showErrorMessage("");
    }
  }
}
