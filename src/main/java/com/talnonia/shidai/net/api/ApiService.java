/*
 * Declares the server endpoints as a Retrofit interface, where each method returns a Call that the
 * caller must execute or enqueue before anything is sent. POST methods send their parameter object
 * as the request body through whatever converter the Retrofit instance uses, and GET methods send
 * no body. Every path is relative, so each one resolves against the base URL of the Retrofit
 * instance that creates this service.
 */
package com.talnonia.shidai.net.api;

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
import com.talnonia.shidai.net.model.RefreshTokenParam;
import com.talnonia.shidai.net.model.RefreshTokenResult;
import com.talnonia.shidai.net.model.RegisterParam;
import com.talnonia.shidai.net.model.RegisterResult;
import com.talnonia.shidai.net.model.SetTransactionPwdParam;
import com.talnonia.shidai.net.model.SetTransactionPwdResult;
import com.talnonia.shidai.net.model.UserInfoResult;
import com.talnonia.shidai.net.model.VerifyCodeParam;
import com.talnonia.shidai.net.model.VerifyCodeResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @POST("api/v1/refreshToken")
    Call<RefreshTokenResult> refreshToken(@Body RefreshTokenParam param);

    @POST("api/v1/refreshcaptcha")
    Call<CaptchaResult> refreshCaptcha(@Body CaptchaParam param);

    @POST("api/v1/register")
    Call<RegisterResult> register(@Body RegisterParam param);

    @POST("api/v1/forgetpass")
    Call<ForgetPasswordResult> forgetPassword(@Body ForgetPasswordParam param);

    @POST("api/v1/login")
    Call<LoginResult> login(@Body LoginParam loginParam);

    @GET("api/v1/userinfo")
    Call<UserInfoResult> getUserInfo();

    /**
     * The city code goes into the query string, so getAllSiteCities("X1") requests
     * api/v1/authless/all-site-cities?currentCity=X1, and a null code makes Retrofit leave the
     * parameter out.
     */
    @GET("api/v1/authless/all-site-cities")
    Call<CityResult> getAllSiteCities(@Query("currentCity") String currentCityCode);

    @POST("api/v1/verifycode")
    Call<VerifyCodeResult> verifyCode(@Body VerifyCodeParam param);

    /**
     * The response body must be a top-level array, because it is decoded straight into a List
     * rather than into a wrapper object.
     */
    @GET("api/v1/user/loanlist")
    Call<List<LoansResult>> getLoanList();

    /**
     * This path and the next three have no api/v1 prefix, so they resolve directly under the base
     * URL.
     */
    @GET("appconfig")
    Call<AppConfigResult> getAppConfig();

    @GET("appupdate")
    Call<AppUpdateResult> getAppUpdate();

    /**
     * Uses a plain array instead of a List, so the body must also be a top-level array here.
     */
    @GET("homeadlist")
    Call<AdResult[]> getHomeAdList();

    @GET("homeproductslist")
    Call<ProductResult[]> getHomeProductsList();

    @POST("api/v1/user/password/trade")
    Call<SetTransactionPwdResult> setTransactionPassword(@Body SetTransactionPwdParam param);

}
