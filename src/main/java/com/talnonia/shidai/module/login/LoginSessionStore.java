/*
 * Persistence contract for login results: a numeric user id, and the token pair saved with its
 * phone.
 */
package com.talnonia.shidai.module.login;

public interface LoginSessionStore {
    void saveUserId(long userId);

    void saveTokens(String accessToken, String refreshToken, String phone);

}
