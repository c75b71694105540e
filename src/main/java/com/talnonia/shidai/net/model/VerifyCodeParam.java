/*
 * The request body used to ask for a verification code, holding the mobile number, source and
 * type.
 */
package com.talnonia.shidai.net.model;

public class VerifyCodeParam {
    private String source;
    private String mobile;
    private String type;

    /**
     * The constructor takes mobile first, then source, then type, which differs from the field
     * order.
     */
    public VerifyCodeParam(String mobile, String source, String type) {
        this.mobile = mobile;
        this.source = source;
        this.type = type;
    }

}
