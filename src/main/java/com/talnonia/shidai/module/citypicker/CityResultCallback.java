package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.CityResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Maps network outcomes onto CityListView calls. A request error calls showNetworkError, which the
 * view answers by hiding its loading dialog and toasting the network failure.
 */
class CityResultCallback extends NetCallback<CityResult> {

    final CityRepository repository;
    final CityListView listener;

    CityResultCallback(CityRepository repository, CityListView listener) {

        this.repository = repository;
        this.listener = listener;
    }

    /**
     * Reached on request failure, as distinct from a service error returned by the server.
     */
    @Override protected void onRequestError(Call<CityResult> call, NetFailure failure) {
        listener.showNetworkError();
    }

    @Override
    protected void onSuccess(Call<CityResult> call, Response<CityResult> response, CityResult result) {
        listener.showCities(result);
    }

    /**
     * Reached when the server answers with a service error. The listener passes showError on to the
     * view.
     */
    @Override protected void onServiceError(Call<CityResult> call, Response<CityResult> response, NetServiceError error) {
        listener.showError();
    }
}
