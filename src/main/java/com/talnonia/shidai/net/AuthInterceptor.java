package com.talnonia.shidai.net;

import android.text.TextUtils;

import com.talnonia.shidai.utils.UserAgent;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's base user agent with every API request, and the stored auth token, when there
 * is one, as a bearer Authorization header.
 */
class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent the call already set, so every request carries exactly
        // one.
        Request.Builder request = chain.request().newBuilder().header("User-Agent", UserAgent.getBaseUserAgent());
        String token = SharedPrefsStore.getInstance().getString("auth_token", "");
        // With no stored token the request goes out with no Authorization header at all.
        if (!TextUtils.isEmpty(token)) {
            request.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(request.build());
    }
}
