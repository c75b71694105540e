/*
 * The request body for a password reset, carrying the mobile number, password and verification
 * code; it has no getters.
 */
package com.talnonia.shidai.net.model;

public class ForgetPasswordParam {
    private String mobile;
    private String pwd;
    private String verifycode;

    public ForgetPasswordParam(String mobile, String pwd, String verifycode) {
        this.mobile = mobile;
        this.verifycode = verifycode;
        this.pwd = pwd;
    }
}
