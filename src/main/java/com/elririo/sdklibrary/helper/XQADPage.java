/*
 * Builds the signed URL of the hosted ad list or ad detail page, and opens the page that shows it.
 * getADLink chooses detail or list, joins device and app values into a key, takes the key's
 * lowercase MD5 as keycode, and appends the values as query parameters. jumpToAD checks the
 * credentials and the config, then hands the config to XQWebActivity.startActivity.
 */
package com.elririo.sdklibrary.helper;

import android.os.Build;
import android.text.TextUtils;

import com.elririo.sdklibrary.constants.Constants;
import com.elririo.sdklibrary.page.XQWebActivity;
import com.elririo.sdklibrary.utils.LogUtil;
import com.elririo.sdklibrary.utils.MD5Utils;
import com.elririo.sdklibrary.utils.Utils;
import com.elririo.sdklibrary.utils.XQConfigManager;

/**
 * 跳转页面
 */
public class XQADPage {
    private static final String TAG = "XQADPage";

    /**
     * 获得跳转需要的链接
     */
    public static String getADLink(XQADPageConfig config, String deviceId) {
        // The same SDK level goes into both the key and the androidosv parameter, so the receiver
        // can rebuild the key from the query values.
        int Build_VERSION_SDK_INT = Build.VERSION.SDK_INT;
        String appID = XQConfigManager.getXQAppID();
        String appSecret = XQConfigManager.getXQAppSecret();
        String appSign = Utils.getNotNull(config.getAppSign());
        String adId = config.getAdvertID();
        String msaOAID = Utils.getNotNull(config.getMsaOAID());
        Utils.checkNotNull(config, "config can not be null,please check.");
        deviceId = Utils.getNotNull(deviceId);
        StringBuilder link;
        LogUtil.d(TAG, "getADLink: appID->" + appID + "\nappSign->" + appSign + "\nadId->" + adId);
        String key; //生成 keycode 的key

        // The detail branch needs both the detail page type and a non-empty adId; a detail config
        // with an empty adId gets the list link. The field order differs by branch. With appID
        // "a", deviceId "d", msaOAID "", SDK 30, appSign "s" and secret "k", the list key is
        // "ad302sk". Adding adId "9", the detail key is "2d30as9k".
        if (config.getPageType() == XQADPageConfig.PAGE_AD_DETAIL && !TextUtils.isEmpty(adId)) {//详情页
            key = "2" + deviceId + msaOAID + Build_VERSION_SDK_INT + appID + appSign + adId + appSecret;
            link = new StringBuilder(Constants.DEFAULT_XQ_DETAIL_LINK);
        } else {//列表页
            key = appID + deviceId + msaOAID + Build_VERSION_SDK_INT + "2" + appSign + appSecret;
            link = new StringBuilder(Constants.DEFAULT_XQ_LIST_LINK);
        }

        // The app secret enters the URL only through this hash; it is never appended as a
        // parameter.
        String keyCode = MD5Utils.md5(key).toLowerCase();

        link.append("ptype=").append(Constants.PHONE_TYPE);
        // Same test as the branch above, so adid appears exactly when the detail key was used.
        if (config.getPageType() == XQADPageConfig.PAGE_AD_DETAIL && !TextUtils.isEmpty(adId)) {
            link.append("&adid=").append(adId);
        }
        link.append("&deviceid=").append(deviceId)
                .append("&appid=").append(appID)
                .append("&msaoaid=").append(msaOAID)
                .append("&androidosv=").append(Build_VERSION_SDK_INT)
                .append("&appsign=").append(appSign)
                .append("&keycode=").append(keyCode);

        LogUtil.d(TAG, "getADLink: link ->" + link.toString());
        return link.toString();
    }

    public static void jumpToAD(XQADPageConfig config) {
        Utils.checkNotNull(config, "config can not be null,please check.");

        // The results of these two calls are discarded; the checks below read Constants.XQAppID
        // and XQAppSecret directly.
        XQConfigManager.getXQAppID();
        XQConfigManager.getXQAppSecret();
        Utils.checkNotEmpty(Constants.XQAppID, "appId can not be empty,please check.");
        Utils.checkNotEmpty(Constants.XQAppSecret, "appSecret can not be empty,please check.");
        Utils.checkNotNull(config.getAppSign(), "config->appSign can not be empty,please check.");
        // Because this check rejects a detail config without advertID, the list fallback in
        // getADLink only applies when getADLink is called directly.
        if (config.getPageType() == XQADPageConfig.PAGE_AD_DETAIL) {
            Utils.checkNotEmpty(config.getAdvertID(), " If you choose to go to the details page  config->advertID can not be empty,please " +
                    "check.");
        }

        XQWebActivity.startActivity(config);

    }


}
