/*
 * The request body carrying the refresh token that is sent to the refresh endpoint.
 */
package com.talnonia.shidai.net.model;

public class RefreshTokenParam {
    private String refreshToken;

    public RefreshTokenParam(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
