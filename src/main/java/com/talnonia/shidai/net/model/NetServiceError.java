/*
 * A read-only error description with a numeric code, a message, a numeric display value and extra
 * text. toString joins them after the class name, giving for example "NetServiceError: 5, text, 0,
 * null" when the last two fields are unset.
 */
package com.talnonia.shidai.net.model;

public class NetServiceError {
    private int errorCode;
    private String errorMessage;
    private int errorDisplay;
    private String extraInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorDisplay() {
        return errorDisplay;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ": "
                + errorCode + ", " + errorMessage + ", " + errorDisplay + ", " + extraInfo;
    }
}
