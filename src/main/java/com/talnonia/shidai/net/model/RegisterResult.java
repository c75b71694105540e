package com.talnonia.shidai.net.model;

/**
 * A register logs the user in: the token pair, plus the new user's id.
 */
public class RegisterResult extends LoginResult {
    /**
     * A primitive, so it is 0 when never set and never null.
     */
    private long userId;

    public long getUserId() {
        return userId;
    }
}
