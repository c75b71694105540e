/*
 * Static helpers over the shared preferences store for the logged-in user: tokens, phone number,
 * cached user info as JSON, app config and a per-phone gesture password. Being logged in means
 * only that an auth token is stored. Gesture-password keys are built from a hash of the stored
 * phone, so they follow whichever phone saveLogin stored last.
 */
package com.talnonia.shidai.session;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.talnonia.shidai.config.UrlConfig;
import com.talnonia.shidai.net.model.UserInfoResult;
import com.talnonia.shidai.utils.PasswordHasher;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

/**
 * 用户 Session，保存用户登录 Token 和信息
 */
public class UserSession {

    /**
     * 清空会话
     */
    public static void clearSession() {
        // Removes only the tokens and cached user info; the stored phone, app config and gesture
        // passwords remain.
        SharedPrefsStore.getInstance().remove("auth_token");
        SharedPrefsStore.getInstance().remove("refresh_token");
        SharedPrefsStore.getInstance().remove("user_config_info");
        try {
            // Overwrites the WebView accessToken cookie for the base URL; any exception is
            // swallowed after the preferences have already been cleared.
            CookieManager.getInstance().setCookie(UrlConfig.baseUrl, "accessToken=");
        } catch (Exception e) {
        }
    }

    public static void saveUserInfo(UserInfoResult userInfoResult) {
        Gson gson = new Gson();
        String str = gson.toJson(userInfoResult);
        SharedPrefsStore.getInstance().putString("user_config_info", str);
    }

    public static void saveGesturePassword(String password) {
        // Keyed by the hashed phone, so each phone number used on the device keeps its own gesture
        // password.
        String key = "g_p_" + PasswordHasher.hash(getUserPhone());
        SharedPrefsStore.getInstance().putString(key, password);
    }

    /**
     * 更新 Token
     *
     * @param authToken    认证口令
     * @param refreshToken 刷新口令
     */
    public static void saveTokens(String authToken, String refreshToken) {
        // 双重判空，阻止空数据覆盖旧数据
        if (authToken != null && authToken.length() > 0) {
            SharedPrefsStore.getInstance().putString("auth_token", authToken);
        }
        // An empty refresh token keeps the old one even when a new auth token was saved.
        if (refreshToken != null && refreshToken.length() > 0) {
            SharedPrefsStore.getInstance().putString("refresh_token", refreshToken);
        }
    }

    /**
     * 保存登录信息
     *
     * @param authToken    认证口令
     * @param refreshToken 刷新口令
     * @param userPhone    用户手机号
     */
    public static void saveLogin(String authToken, String refreshToken, String userPhone) {
        // With phone A stored, logging in as B clears A's tokens and user info before B's are
        // saved; logging in as A again only overwrites non-empty tokens.
        if (!TextUtils.equals(getUserPhone(), userPhone)) {
            // 切换用户时清空会话，新用户从空会话开始
            clearSession();
        }
        SharedPrefsStore.getInstance().putString("user_phone", userPhone);
        saveTokens(authToken, refreshToken);
    }

    /**
     * 保存应用级设置
     *
     * @param appConfig 应用级设置项
     */
    public static void saveAppConfig(String appConfig) {
        SharedPrefsStore.getInstance().putString("app_config", appConfig);
    }


    /**
     * 检查用户是否已登录
     *
     * @return true-已登录 false-未登录
     */
    public static boolean isLoggedIn() {
        // Only the auth token is checked; a stored refresh token alone does not count as logged
        // in.
        return !TextUtils.isEmpty(SharedPrefsStore.getInstance().getString("auth_token", ""));
    }

    /**
     * 获取用户手机号
     */
    public static String getUserPhone() {
        return SharedPrefsStore.getInstance().getString("user_phone", "");
    }

    /**
     * 获取用户的手势密码
     */
    public static String getGesturePassword() {
        String key = "g_p_" + PasswordHasher.hash(getUserPhone());
        return SharedPrefsStore.getInstance().getString(key, "");
    }

    /**
     * 清除用户的手势密码
     */
    public static void clearGesturePassword() {
        String key = "g_p_" + PasswordHasher.hash(getUserPhone());
        SharedPrefsStore.getInstance().remove(key);
    }

    /**
     * 获取应用级设置
     */
    public static String getAppConfig() {
        return SharedPrefsStore.getInstance().getString("app_config", "");
    }


    public static UserInfoResult getUserInfo() {
        Gson gson = new Gson();
        String localInfo = SharedPrefsStore.getInstance().getString("user_config_info", "");
        // Deserializes the JSON that saveUserInfo wrote; clearSession removes that key.
        return gson.fromJson(localInfo, UserInfoResult.class);
    }

}
