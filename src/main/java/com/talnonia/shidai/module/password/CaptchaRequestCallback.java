/*
 * Maps the network layer's three result paths for a captcha request onto a CaptchaCallback, so the
 * caller sees only captcha-level outcomes. PasswordServiceImpl.requestCaptcha creates one for each
 * request.
 */
package com.talnonia.shidai.module.password;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.CaptchaResult;
import com.talnonia.shidai.net.model.NetServiceError;

import retrofit2.Call;
import retrofit2.Response;

class CaptchaRequestCallback extends NetCallback<CaptchaResult> {
    final PasswordServiceImpl owner;
    final CaptchaCallback callback;

    CaptchaRequestCallback(PasswordServiceImpl owner, CaptchaCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected void onRequestError(Call<CaptchaResult> call, NetFailure failure) {
        callback.onCaptchaNetworkError();
    }

    @Override
    protected void onSuccess(Call<CaptchaResult> call, Response<CaptchaResult> response, CaptchaResult result) {
        // The captcha string from the parsed result is passed on as is; the raw response is not
        // read.
        callback.onCaptchaReceived(result.getCaptcha());
    }

    @Override
    protected void onServiceError(Call<CaptchaResult> call, Response<CaptchaResult> response, NetServiceError error) {
        // Service errors reach the caller as onCaptchaError with an empty message string.
        callback.onCaptchaError("");
    }
}
