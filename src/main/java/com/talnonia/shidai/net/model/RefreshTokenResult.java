/*
 * A response holding an access token and a refresh token as public strings.
 */
package com.talnonia.shidai.net.model;

public class RefreshTokenResult {
    public String accessToken;
    public String refreshToken;
}
