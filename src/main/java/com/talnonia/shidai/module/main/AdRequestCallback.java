/*
 * Turns the result of a network request for an array of ads into calls on an AdsCallback. Request
 * errors and service errors both end in onFailure. A successful response hands the parsed array to
 * onAdsLoaded.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.AdResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

class AdRequestCallback extends NetCallback<AdResult[]> {

    final HomeDataRepository repository;

    final AdsCallback callback;

    /**
     * The repository argument is only stored; nothing in this class reads it.
     */
    AdRequestCallback(HomeDataRepository repository, AdsCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    protected void onRequestError(Call<AdResult[]> call, NetFailure failure) {
        callback.onFailure();
    }

    @Override
    protected void onServiceError(Call<AdResult[]> call, Response<AdResult[]> response, NetServiceError error) {
        // A service error is reported the same way as a transport failure, so the AdsCallback
        // cannot tell the two apart.
        callback.onFailure();
    }

    @Override
    protected void onSuccess(Call<AdResult[]> call, Response<AdResult[]> response, AdResult[] results) {
        // The decoded array is passed on as received, with no copy and no null check.
        callback.onAdsLoaded(results);
    }
}
