/*
 * A mutable holder of app update details: the url, a message, the version name and code, and two
 * flags. Every field is a String, the flags included, so callers must compare text rather than
 * test booleans. Any field that is not supplied stays null.
 */
package com.talnonia.shidai.net.model;

public class AppUpdateResult {
    private String url;
    private String message;
    private String version;
    private String versionCode;
    /**
     * The accepted text values of this flag and of isForced are not defined in this class.
     */
    private String isUpdate;
    private String isForced;

    public String getIsForced() {
        return isForced;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setIsForced(String isForced) {
        this.isForced = isForced;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
