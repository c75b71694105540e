package com.talnonia.shidai.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.utils.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits a Retrofit answer three ways: success (2xx, with its body), a service error (non-2xx, its
 * body parsed as NetServiceError), or a request error (no answer at all). A service error that is
 * flagged with errorDisplay carries a message meant for the user, which is shown here.
 */
public abstract class NetCallback<T> implements Callback<T> {

    protected abstract void onRequestError(Call<T> call, NetFailure failure);

    protected abstract void onServiceError(Call<T> call, Response<T> response, NetServiceError error);

    protected abstract void onSuccess(Call<T> call, Response<T> response, T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // The body can still be null on a 2xx with no content, such as a 204.
            onSuccess(call, response, response.body());
            return;
        }
        NetServiceError error = null;
        try {
            // Only reached for non-2xx answers, where the payload sits in errorBody() rather than
            // body().
            error = new Gson().fromJson(response.errorBody().string(), NetServiceError.class);
        } catch (Exception e) {
            // not the service's error body: the error stays null
        }
        // The toast needs all three: a parsed error, errorDisplay exactly 1, and a non-empty
        // message.
        if (error != null && error.getErrorDisplay() == 1 && !TextUtils.isEmpty(error.getErrorMessage())) {
            ToastHelper.getInstance().show(error.getErrorMessage());
        }
        // Called whether or not a toast was shown; error is null when the body was not the
        // service's error JSON.
        onServiceError(call, response, error);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // No HTTP answer arrived, for example on a timeout or no network.
        onRequestError(call, new NetFailure(t));
    }
}
