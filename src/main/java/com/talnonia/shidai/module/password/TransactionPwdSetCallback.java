/*
 * Reports the result of setting a transaction password on TransactionPwdSetActivity. Success and
 * network failure both show a toast, and one second later a runnable sets a status extra and
 * finishes the activity. A service error instead shows the server's message and calls
 * onSetPasswordError.
 */
package com.talnonia.shidai.module.password;

import android.os.Handler;
import android.widget.Toast;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.net.NetCallback;
import com.talnonia.shidai.net.api.NetFailure;
import com.talnonia.shidai.net.model.NetServiceError;
import com.talnonia.shidai.net.model.SetTransactionPwdResult;
import com.talnonia.shidai.utils.ToastHelper;

import retrofit2.Call;
import retrofit2.Response;

class TransactionPwdSetCallback extends NetCallback<SetTransactionPwdResult> {
    final TransactionPwdSetActivity activity;

    TransactionPwdSetCallback(TransactionPwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestError(Call<SetTransactionPwdResult> call, NetFailure failure) {
        activity.hideLoading();
        // The one-second delay lets the toast be read before the activity finishes. A new Handler
        // binds to the looper of the calling thread, so this must run on a thread that has one.
        ToastHelper.getInstance().showToast(R.string.transaction_set_password_failed, Toast.LENGTH_SHORT);
        (new Handler()).postDelayed(new TransactionPwdSetErrorRunnable(this), 1000L);
    }

    @Override
    protected void onSuccess(Call<SetTransactionPwdResult> call, Response<SetTransactionPwdResult> response, SetTransactionPwdResult result) {
        activity.hideLoading();
        ToastHelper.getInstance().showToast(R.string.transaction_set_password_success, Toast.LENGTH_SHORT);
        (new Handler()).postDelayed(new TransactionPwdSetSuccessRunnable(this), 1000L);
    }

    @Override
    protected void onServiceError(Call<SetTransactionPwdResult> call, Response<SetTransactionPwdResult> response, NetServiceError error) {
        activity.hideLoading();
        // This path shows the server's own message, whereas the other two paths show fixed string
        // resources.
        ToastHelper.getInstance().show(error.getErrorMessage());
        activity.onSetPasswordError();
    }
}
