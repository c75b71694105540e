package com.talnonia.shidai.net.model;

/**
 * The token pair that a login returns.
 */
public class LoginResult {
    /**
     * Nothing in this class sets either token; they are only read.
     */
    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
