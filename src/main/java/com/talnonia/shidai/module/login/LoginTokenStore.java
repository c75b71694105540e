/*
 * Persistence hook that LoginCallback uses to save tokens and the account after login.
 */
package com.talnonia.shidai.module.login;

public interface LoginTokenStore {
    void saveTokens(String accessToken, String refreshToken, String account);
}
