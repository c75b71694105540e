/*
 * Stores a successful login by handing the access token, refresh token and account, unchanged, to
 * UserSession.saveLogin.
 */
package com.talnonia.shidai.module.login;

import com.talnonia.shidai.session.UserSession;

public class DefaultLoginTokenStore implements LoginTokenStore {
    @Override
    public void saveTokens(String accessToken, String refreshToken, String account) {
        UserSession.saveLogin(accessToken, refreshToken, account);
    }
}
