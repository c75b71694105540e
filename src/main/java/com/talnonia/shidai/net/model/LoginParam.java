/*
 * The login request body holding the mobile number, password and captcha, stored as given with no
 * checks or getters.
 */
package com.talnonia.shidai.net.model;

public class LoginParam {
    private String mobile;
    private String pwd;
    private String captcha;

    public LoginParam(String mobile, String pwd, String captcha) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.captcha = captcha;
    }
}
