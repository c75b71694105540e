/*
 * Handles the login response started by LoginPresenter.login and carries the account name given
 * there. On success it stores the tokens before telling the view. On a service error it uses the
 * error's extra info to choose between showing a new captcha and reporting a plain login failure.
 */
package com.talnonia.shidai.module.login;

import android.text.TextUtils;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.LoginResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

class LoginCallback extends NetCallback<LoginResult> {
  final LoginPresenter presenter;



  final String account;



  LoginCallback(LoginPresenter loginPresenter, String account) {
    presenter = loginPresenter;
    this.account = account;
  }

  @Override
  protected void onRequestError(Call<LoginResult> call, NetFailure error) {
    if (presenter.isViewAttached()) {
      presenter.getView().showNetworkError();
    }
  }

  @Override
  protected void onSuccess(Call<LoginResult> call, Response<LoginResult> response,
      LoginResult body) {
    // Tokens are saved even when the view has detached; only the view notification depends on
    // attachment. A null body does nothing at all.
    if (body != null) {
      if (presenter.tokenStore != null) {
        presenter.tokenStore.saveTokens(body.getAccessToken(), body.getRefreshToken(), account);
      }
      if (presenter.isViewAttached()) {
        presenter.getView().onLoginSuccess("");
      }
    }
  }

  @Override
  protected void onServiceError(Call<LoginResult> call, Response<LoginResult> response,
      NetServiceError error) {
    if (presenter.isViewAttached()) {
      if(error != null){
        // A non-empty extra info is treated as a captcha string and sent to onCaptchaReceived. A
        // null error makes no view call.
        if(!TextUtils.isEmpty(error.getExtraInfo())){
          presenter.getView().onCaptchaReceived(error.getExtraInfo());
        }else{
          presenter.getView().onLoginError("");
        }
      }
    }
  }
}
