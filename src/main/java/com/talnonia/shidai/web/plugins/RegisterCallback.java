/*
 * Receives the outcome of a registration request typed to RegisterResult through the three
 * NetCallback hooks, one each for transport failure, service error and success. It keeps a
 * reference to the EchoPlugin that created it.
 */
package com.talnonia.shidai.web.plugins;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.RegisterResult;

import retrofit2.Call;
import retrofit2.Response;

class RegisterCallback extends NetCallback<RegisterResult> {

    final EchoPlugin plugin;

    RegisterCallback(EchoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    protected void onRequestError(Call<RegisterResult> call, NetFailure failure) {
    }

    @Override
    protected void onServiceError(Call<RegisterResult> call, Response<RegisterResult> response, NetServiceError error) {
    }

    @Override
    protected void onSuccess(Call<RegisterResult> call, Response<RegisterResult> response, RegisterResult result) {
    }

}
