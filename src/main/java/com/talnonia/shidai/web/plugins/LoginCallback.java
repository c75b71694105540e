/*
 * Receives the outcome of a login request typed to LoginResult through the three NetCallback
 * hooks, one each for transport failure, service error and success. It keeps a reference to the
 * EchoPlugin that created it.
 */
package com.talnonia.shidai.web.plugins;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.LoginResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

class LoginCallback extends NetCallback<LoginResult> {

    final EchoPlugin plugin;

    LoginCallback(EchoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    protected void onRequestError(Call<LoginResult> call, NetFailure failure) {
    }

    @Override
    protected void onSuccess(Call<LoginResult> call, Response<LoginResult> response, LoginResult result) {
    }

    @Override
    protected void onServiceError(Call<LoginResult> call, Response<LoginResult> response, NetServiceError error) {
    }

}
