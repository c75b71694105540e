/*
 * The registration request body with the mobile number, password and verification code, stored as
 * given and exposed through no getters.
 */
package com.talnonia.shidai.net.model;

public class RegisterParam {
    private String mobile;
    private String pwd;
    private String verifycode;

    public RegisterParam(String mobile, String pwd, String verifycode) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.verifycode = verifycode;
    }

}
