/*
 * Keeps user info in UserSession. requestUserInfo fetches it through ApiClient, and
 * UserInfoRequestCallback stores a successful result through saveUserInfo before notifying the
 * caller. clearUserInfo clears the whole session, not only the user info.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.net.model.UserInfoResult;
import com.talnonia.shidai.session.UserSession;

public class UserInfoModelImpl implements UserInfoModel {

    @Override
    public UserInfoResult getUserInfo() {
        return UserSession.getUserInfo();
    }

    @Override
    public void requestUserInfo(UserInfoCallback callback) {
        ApiClient.getInstance().getUserInfo(new UserInfoRequestCallback(this, callback));
    }

    public void saveUserInfo(UserInfoResult userInfo) {
        UserSession.saveUserInfo(userInfo);
    }

    @Override
    public void clearUserInfo() {
        UserSession.clearSession();
    }
}
