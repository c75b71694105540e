/*
 * A response type with no fields, where only whether the call succeeds tells the caller anything.
 */
package com.talnonia.shidai.net.model;

public class SetTransactionPwdResult {
    public SetTransactionPwdResult() {
    }
}
