/*
 * A response type with no fields, where only the call's success or failure carries information.
 */
package com.talnonia.shidai.net.model;

public class ForgetPasswordResult {
    public ForgetPasswordResult() {
    }

}
