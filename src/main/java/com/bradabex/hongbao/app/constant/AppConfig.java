package com.bradabex.hongbao.app.constant;

import android.os.Environment;

import java.io.File;

/**
 * App settings. The API server's address is read from the Java system property
 * {@code hongbao.api.url} (default http://localhost:8080/); the web pages the app opens are
 * pages of that server. The WeChat app id is read from {@code hongbao.weixin.appid} (none by
 * default).
 */
public class AppConfig {

    public static final String apiBaseUrl = System.getProperty("hongbao.api.url", "http://localhost:8080/");

    public static final String userAgreementUrl = apiBaseUrl + "page/user_agreement";
    public static final String privacyPolicyUrl = apiBaseUrl + "page/privacy_policy";
    public static final String cancelUrl = apiBaseUrl + "page/cancel_account";
    public static final String activeUrl = apiBaseUrl + "page/active";
    public static final String TRADING_URL = apiBaseUrl + "page/trading";

    public static final String weixinAppId = System.getProperty("hongbao.weixin.appid", "");

    public static final boolean debugFlag = false;

    public static final String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "hongbao";
    public static final String IMAGE_DIR_PATH = storagePath + File.separator + "image";
}
