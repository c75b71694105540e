/*
 * Access to user info: the stored copy, an asynchronous request to the server, and clearing.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.model.UserInfoResult;

public interface UserInfoModel {

    UserInfoResult getUserInfo();

    void requestUserInfo(UserInfoCallback callback);

    void clearUserInfo();
}
