/*
 * A single shared facade over ApiService. Each public method wraps its arguments in a param object
 * where needed, gets the service from service() and enqueues the call, so it returns at once and
 * the callback later runs on the main thread. service() builds the Retrofit service lazily and
 * builds it again whenever UrlConfig.baseUrl differs from the URL it was last built with. A base
 * URL switched at startup therefore takes effect on the next request without any explicit reset.
 */
package com.talnonia.shidai.net;

import com.talnonia.shidai.config.UrlConfig;
import com.talnonia.shidai.net.api.ApiService;
import com.talnonia.shidai.net.model.AdResult;
import com.talnonia.shidai.net.model.AppConfigResult;
import com.talnonia.shidai.net.model.AppUpdateResult;
import com.talnonia.shidai.net.model.CaptchaParam;
import com.talnonia.shidai.net.model.CaptchaResult;
import com.talnonia.shidai.net.model.CityResult;
import com.talnonia.shidai.net.model.ForgetPasswordParam;
import com.talnonia.shidai.net.model.ForgetPasswordResult;
import com.talnonia.shidai.net.model.LoansResult;
import com.talnonia.shidai.net.model.LoginParam;
import com.talnonia.shidai.net.model.LoginResult;
import com.talnonia.shidai.net.model.ProductResult;
import com.talnonia.shidai.net.model.RegisterParam;
import com.talnonia.shidai.net.model.RegisterResult;
import com.talnonia.shidai.net.model.SetTransactionPwdParam;
import com.talnonia.shidai.net.model.SetTransactionPwdResult;
import com.talnonia.shidai.net.model.UserInfoResult;
import com.talnonia.shidai.net.model.VerifyCodeParam;
import com.talnonia.shidai.net.model.VerifyCodeResult;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one way to the backend: ApiService on UrlConfig.baseUrl, rebuilt when the base URL
 * changes, each request carrying the stored auth token (AuthInterceptor).
 */
public class ApiClient {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    private ApiService service;
    /**
     * The base URL the cached service was built with, compared on each call to detect a switch.
     */
    private String serviceBaseUrl;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so that concurrent first calls, or calls right after a URL switch, build only
     * one service and read a matching pair of service and serviceBaseUrl.
     */
    private synchronized ApiService service() {
        // For example, with baseUrl switched from A to B, the next call builds a service for B and
        // records B, and later calls reuse it until the URL changes again.
        if (service == null || !UrlConfig.baseUrl.equals(serviceBaseUrl)) {
            // A new OkHttpClient comes with every rebuild. AuthInterceptor reads the token on each
            // request, so a token change needs no rebuild.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build();
            service = new Retrofit.Builder()
                    .baseUrl(UrlConfig.baseUrl)
                    .client(client)
                    .callbackExecutor(new MainThreadExecutor())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Recorded only after the build succeeds, so a failed build is tried again on the next
            // call.
            serviceBaseUrl = UrlConfig.baseUrl;
        }
        return service;
    }

    public void getAppConfig(Callback<AppConfigResult> callback) {
        service().getAppConfig().enqueue(callback);
    }

    public void checkAppUpdate(Callback<AppUpdateResult> callback) {
        service().getAppUpdate().enqueue(callback);
    }

    public void getAds(Callback<AdResult[]> callback) {
        service().getHomeAdList().enqueue(callback);
    }

    public void getProducts(Callback<ProductResult[]> callback) {
        service().getHomeProductsList().enqueue(callback);
    }

    public void getLoans(Callback<List<LoansResult>> callback) {
        service().getLoanList().enqueue(callback);
    }

    public void getUserInfo(Callback<UserInfoResult> callback) {
        service().getUserInfo().enqueue(callback);
    }

    public void getCities(String currentCity, Callback<CityResult> callback) {
        service().getAllSiteCities(currentCity).enqueue(callback);
    }

    public void login(String mobile, String pwd, String captcha, Callback<LoginResult> callback) {
        // The login body is built from the mobile number, the password and the captcha, in that
        // order.
        service().login(new LoginParam(mobile, pwd, captcha)).enqueue(callback);
    }

    public void register(String mobile, String pwd, String verifycode, Callback<RegisterResult> callback) {
        service().register(new RegisterParam(mobile, pwd, verifycode)).enqueue(callback);
    }

    public void forgetPassword(String mobile, String pwd, String verifycode, Callback<ForgetPasswordResult> callback) {
        service().forgetPassword(new ForgetPasswordParam(mobile, pwd, verifycode)).enqueue(callback);
    }

    public void getVerifyCode(String mobile, String type, String source, Callback<VerifyCodeResult> callback) {
        // VerifyCodeParam takes source before type, the reverse of this method's parameter order.
        service().verifyCode(new VerifyCodeParam(mobile, source, type)).enqueue(callback);
    }

    public void getCaptcha(String mobile, Callback<CaptchaResult> callback) {
        service().refreshCaptcha(new CaptchaParam(mobile)).enqueue(callback);
    }

    public void setTransactionPwd(String password, String confirmPassword, Callback<SetTransactionPwdResult> callback) {
        service().setTransactionPassword(new SetTransactionPwdParam(password, confirmPassword)).enqueue(callback);
    }
}
