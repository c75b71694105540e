/*
 * Turns NetCallback's three outcomes into one call to StartupActivity.onAppConfig. A network
 * failure and a service error both become null, so startup goes on in every case instead of
 * waiting on an error.
 */
package com.talnonia.shidai.module.startup;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.AppConfigResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hands the fetched config to the start screen; a failed fetch hands on null.
 */
class AppConfigCallback extends NetCallback<AppConfigResult> {

    /**
     * Holds the activity until the request completes, since the callback runs after onCreate has
     * returned.
     */
    final StartupActivity activity;

    AppConfigCallback(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestError(Call<AppConfigResult> call, NetFailure failure) {
        activity.onAppConfig(null);
    }

    @Override
    protected void onServiceError(Call<AppConfigResult> call, Response<AppConfigResult> response, NetServiceError error) {
        activity.onAppConfig(null);
    }

    @Override
    protected void onSuccess(Call<AppConfigResult> call, Response<AppConfigResult> response, AppConfigResult body) {
        activity.onAppConfig(body);
    }
}
