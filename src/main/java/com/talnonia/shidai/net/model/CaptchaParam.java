/*
 * The request body holding the mobile number for which a fresh captcha is requested.
 */
package com.talnonia.shidai.net.model;

public class CaptchaParam {
    private String mobile;

    public CaptchaParam(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
