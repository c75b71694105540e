/*
 * Adapts the network layer's three outcomes for the update-check request to UpdateCallback: a
 * request failure becomes onNetworkError, a service error becomes onNoUpdate, and a successful
 * response is passed on through onUpdateAvailable.
 */
package com.talnonia.shidai.module.dialog;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.AppUpdateResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

class UpdateCheckCallback extends NetCallback<AppUpdateResult> {

    final UpdateRepositoryImpl repository;
    final UpdateCallback callback;

    UpdateCheckCallback(UpdateRepositoryImpl repository, UpdateCallback callback) {
        super();
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    protected void onRequestError(Call<AppUpdateResult> call, NetFailure error) {
        callback.onNetworkError();
    }

    @Override
    protected void onSuccess(Call<AppUpdateResult> call,
                             Response<AppUpdateResult> resp,
                             AppUpdateResult result) {
        // Every successful response is forwarded, even one saying no update exists; the
        // presenter's needsUpdate decides whether the user is prompted.
        callback.onUpdateAvailable(result);
    }

    @Override
    protected void onServiceError(Call<AppUpdateResult> call,
                                  Response<AppUpdateResult> resp,
                                  NetServiceError error) {
        callback.onNoUpdate();
    }
}
