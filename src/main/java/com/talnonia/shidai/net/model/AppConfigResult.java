/*
 * Holds configuration values with built-in fallbacks. Every field except resetTradePwdUrl starts
 * from a UrlConfig value or from a fixed phone string. When an instance is built through its
 * constructor and a field is never overwritten, its getter returns that fallback.
 */
package com.talnonia.shidai.net.model;

import com.talnonia.shidai.config.UrlConfig;

public class AppConfigResult {
    private String bankCardUrl = UrlConfig.bankCardListUrl;
    private String idCardUrl = UrlConfig.idCardUrl;
    private String contactInfoUrl = UrlConfig.contactUrl;
    /**
     * Despite the Url suffix, the default here is a phone number string.
     */
    private String consumerPhoneUrl = "400-000-0000";
    /**
     * This field has no default, so getResetTradePwdUrl returns null unless a value is supplied.
     */
    private String resetTradePwdUrl;
    private String creditUrl = UrlConfig.creditUrl;

    public String getBankCardUrl() {
        return bankCardUrl;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public String getContactInfoUrl() {
        return contactInfoUrl;
    }

    public String getConsumerPhoneUrl() {
        return consumerPhoneUrl;
    }

    public String getResetTradePwdUrl() {
        return resetTradePwdUrl;
    }

    public String getCreditUrl() {
        return creditUrl;
    }

    @Override
    public String toString() {
        // creditUrl is left out of the printed string.
        return bankCardUrl + ", " + idCardUrl + ", " + contactInfoUrl + ", " + consumerPhoneUrl
                + ", " + resetTradePwdUrl;
    }
}
