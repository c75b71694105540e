/*
 * A read-only view of the user's confirmation state. It has three boolean flags for the trade
 * password, bank card and ID card, plus status text for the bank card, ID card and extra info.
 * Unset booleans read as false and unset strings as null.
 */
package com.talnonia.shidai.net.model;

public class UserInfoResult {
    private String extraInfoStatusInfo;
    /**
     * Unlike the bank card and ID card flags, this flag has no matching status text field.
     */
    private boolean tradepwdConfirmed;
    private boolean bankcardConfirmed;
    private boolean idcardConfirmed;
    private String bankcardStatusInfo;
    private String idcardStatusInfo;

    public String getBankcardStatusInfo() {
        return bankcardStatusInfo;
    }

    public String getExtraInfoStatusInfo() {
        return extraInfoStatusInfo;
    }

    public String getIdcardStatusInfo() {
        return idcardStatusInfo;
    }

    public boolean isBankcardConfirmed() {
        return bankcardConfirmed;
    }

    public boolean isIdcardConfirmed() {
        return idcardConfirmed;
    }

    public boolean isTradepwdConfirmed() {
        return tradepwdConfirmed;
    }
}
