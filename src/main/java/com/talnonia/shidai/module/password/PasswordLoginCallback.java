/*
 * Turns the login response from a password check into PasswordValidateCallback events, and stores
 * the returned tokens before it reports success.
 */
package com.talnonia.shidai.module.password;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.LoginResult;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.session.UserSession;

import retrofit2.Call;
import retrofit2.Response;

class PasswordLoginCallback extends NetCallback<LoginResult> {
    final PasswordServiceImpl owner;
    final PasswordValidateCallback callback;

    PasswordLoginCallback(PasswordServiceImpl owner, PasswordValidateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected void onRequestError(Call<LoginResult> call, NetFailure failure) {
        callback.onValidationNetworkError();
    }

    @Override
    protected void onSuccess(Call<LoginResult> call, Response<LoginResult> response, LoginResult result) {
        // The tokens are saved before the callback is notified, so whatever the listener does next
        // already sees the new session. The phone number is read back from UserSession, because
        // the result does not supply one.
        UserSession.saveLogin(result.getAccessToken(), result.getRefreshToken(), UserSession.getUserPhone());
        callback.onPasswordValidated();
    }

    @Override
    protected void onServiceError(Call<LoginResult> call, Response<LoginResult> response, NetServiceError error) {
        // The whole service error is handed over so that ValidatePwdResultHandler can check its
        // extra info for a captcha.
        callback.onPasswordValidationError(error);
    }
}
