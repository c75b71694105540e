/*
 * Holds the returned verification code and its ttl. toString prints both after the class name, for
 * example "VerifyCodeResult: null, 0" when nothing is set.
 */
package com.talnonia.shidai.net.model;

public class VerifyCodeResult {
    private String verifycode;
    private long ttl;

    public long getTtl() {
        return ttl;
    }

    public String getVerifycode() {
        return verifycode;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ": "
                + verifycode + ", " + ttl;
    }
}
