package com.talnonia.shidai.net.model;

/**
 * Request body for setting the trade password: the password and its confirmation.
 */
public class SetTransactionPwdParam {
    private String password;
    private String confirmPassword;

    /**
     * Both values are kept as given; nothing here checks that they match.
     */
    public SetTransactionPwdParam(String password, String confirmPassword) {
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
