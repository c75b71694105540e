/*
 * Stores ignored update versions as flags under "app_update_version" plus the version, e.g.
 * "app_update_version2.1.0"; only whether the key exists counts.
 */
package com.talnonia.shidai.module.dialog;

import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

/**
 * 应用版本更新偏好设置
 */
public class UpdatePrefs {

    public static void setVersionIgnored(String version) {
        SharedPrefsStore.getInstance().putBoolean("app_update_version" + version, true);
    }

    public static boolean isVersionIgnored(String version) {
        return SharedPrefsStore.getInstance().contains("app_update_version" + version);
    }
}
