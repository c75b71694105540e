/*
 * Adapts the Retrofit-based NetCallback to UserInfoCallback for the user-info request. A request
 * error is passed on as onError with the tag "userinfo", which MineFragment.showError matches to
 * show the network toast. A service error becomes onFailure.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.UserInfoResult;

import retrofit2.Call;
import retrofit2.Response;

class UserInfoRequestCallback extends NetCallback<UserInfoResult> {

    final UserInfoModelImpl model;
    final UserInfoCallback callback;

    UserInfoRequestCallback(UserInfoModelImpl model, UserInfoCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    protected void onRequestError(Call<UserInfoResult> call, NetFailure failure) {
        this.callback.onError("userinfo");
    }

    @Override
    protected void onServiceError(retrofit2.Call<UserInfoResult> call, Response<UserInfoResult> response, NetServiceError serviceError) {
        this.callback.onFailure();
    }

    @Override
    protected void onSuccess(Call<UserInfoResult> call, Response<UserInfoResult> response, UserInfoResult result) {
        // The result is saved into the session before the callback runs, so any later session
        // read, such as the one in onBankCardClicked, already sees it.
        this.model.saveUserInfo(result);
        this.callback.onSuccess(result);
    }
}
