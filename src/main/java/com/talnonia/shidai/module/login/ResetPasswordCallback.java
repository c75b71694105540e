/*
 * Handles the reply to ForgetPwdPresenter.resetPassword and maps each outcome to one ForgetPwdView
 * call. It checks isViewAttached first, because Mosby's getView gives null once the view is
 * detached. Nothing is saved locally; success only logs the body and notifies the view.
 */
package com.talnonia.shidai.module.login;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.ForgetPasswordResult;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Response;

class ResetPasswordCallback extends NetCallback<ForgetPasswordResult> {
  final ForgetPwdPresenter presenter;

  ResetPasswordCallback(ForgetPwdPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onRequestError(Call<ForgetPasswordResult> call, NetFailure failure) {
    if (presenter.isViewAttached()) {
      // A transport failure leads to showNetworkError with the "pwd" tag, which toasts the network
      // failure.
      presenter.getView().showNetworkError("pwd");
    }
  }

  @Override
  protected void onSuccess(Call<ForgetPasswordResult> call,
      Response<ForgetPasswordResult> response, ForgetPasswordResult body) {
    // A null success body is dropped, with no log and no view message.
    if (body != null) {
      LogUtils.logInfo(ForgetPwdPresenter.TAG, body.toString());
      if (presenter.isViewAttached()) {
        presenter.getView().showSuccessMessage("");
      }
    }
  }

  @Override protected void onServiceError(Call<ForgetPasswordResult> call, Response<ForgetPasswordResult> response, NetServiceError error) {
    // Every service error shows the same empty error message; the NetServiceError is not read.
    if (presenter.isViewAttached()) {
      presenter.getView().showErrorMessage("");
    }
  }
}
