/*
 * Server endpoint addresses, each built from one shared base address.
 */
package com.talnonia.shidai.config;

public class UrlConfig {


    /**
     * Not final, but the constants below are concatenated once during class initialization, so
     * reassigning it later leaves them unchanged.
     */
    public static String baseUrl = "https://app.example/service/";

    /**
     * 获取身份证图片
     */
    public static final String idCardUrl = baseUrl + "page/user/idcard";

    /**
     * 获取已绑定银行卡
     */
    public static final String bankCardListUrl = baseUrl + "page/bankcard/list";

    /**
     * 从服务端获取联系人信息
     */
    public static final String contactUrl = baseUrl + "page/user/contact";


    /**
     * 获取信用评估结果
     */
    public static final String creditUrl = baseUrl + "page/user/credit";



}
