/*
 * Handles the user info request made for PasswordManageActivity. Every outcome hides the loading
 * indicator. Success also caches the result under "user_config_info" and updates the trade
 * password tip.
 */
package com.talnonia.shidai.module.password;

import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.UserInfoResult;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

import retrofit2.Call;
import retrofit2.Response;

class PasswordManageUserInfoCallback extends NetCallback<UserInfoResult> {
    final PasswordManageActivity activity;

    PasswordManageUserInfoCallback(PasswordManageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestError(Call<UserInfoResult> call, NetFailure failure) {
        // A network failure only hides loading and shows no message, so the tip keeps its earlier
        // state.
        activity.hideLoading();
    }

    @Override
    protected void onSuccess(Call<UserInfoResult> call, Response<UserInfoResult> response, UserInfoResult result) {
        // Each of the three paths hides loading first, so the indicator never stays up whatever
        // the outcome.
        activity.hideLoading();
        // cache the user info serialized as JSON
        SharedPrefsStore.getInstance().putString("user_config_info", new com.google.gson.Gson().toJson(result));
        // The tip follows isTradepwdConfirmed from the freshly fetched result, and it is set after
        // the cache has been written.
        activity.setTradePwdTip(result.isTradepwdConfirmed());
    }

    @Override
    protected void onServiceError(Call<UserInfoResult> call, Response<UserInfoResult> response, NetServiceError error) {
        activity.hideLoading();
    }
}
