/*
 * Passes NetCallback results for a list of loans on to LoansLoadCallback, keeping all three
 * outcomes apart. Request failures go to onFailure, service errors to onError, and successes to
 * onSuccess with the decoded list.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.LoansResult;
import com.talnonia.shidai.net.model.NetServiceError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

class NetLoansCallback extends NetCallback<List<LoansResult>> {

    final NetLoansLoader loader;

    final LoansLoadCallback callback;

    NetLoansCallback(NetLoansLoader loader, LoansLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    protected void onRequestError(Call<List<LoansResult>> call, NetFailure error) {
        callback.onFailure();
    }

    @Override
    protected void onServiceError(Call<List<LoansResult>> call,
                                  Response<List<LoansResult>> response, NetServiceError error) {
        // Unlike the ad and product callbacks, a service error has its own path here. This lets
        // the loans screen show a service error separately from a network error.
        callback.onError();
    }

    @Override
    protected void onSuccess(Call<List<LoansResult>> call,
                             Response<List<LoansResult>> response, List<LoansResult> results) {
        callback.onSuccess(results);
    }
}
