/*
 * Outcome of a user-info request: a service failure, a success carrying the result, or a request
 * error with a message.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.UserInfoResult;

public interface UserInfoCallback {

    void onFailure();

    void onSuccess(UserInfoResult userInfo);

    void onError(String message);
}
