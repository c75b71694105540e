/*
 * Stores the user id as a long under the "user_id" key of the shared preferences store, and hands
 * the tokens and phone to UserSession.saveLogin.
 */
package com.talnonia.shidai.module.login;

import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

public class LoginSessionStoreImpl implements LoginSessionStore {

    @Override
    public void saveUserId(long userId) {
        SharedPrefsStore.getInstance().putLong("user_id", userId);
    }

    @Override
    public void saveTokens(String accessToken, String refreshToken, String phone) {
        UserSession.saveLogin(accessToken, refreshToken, phone);
    }
}
