/*
 * A response holder exposing the captcha string from the server, which is null if absent.
 */
package com.talnonia.shidai.net.model;

public class CaptchaResult {
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }
}
