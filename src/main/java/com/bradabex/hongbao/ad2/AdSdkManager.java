/*
 * Starts the app's two ad SDKs: TTAdSdk through initTTSdkIfNeeded and GMMediationAdSdk through
 * initMediationSdk, plus Unity banner setup for an activity. Both configs take their app id from
 * manifest meta-data and use the app name with "_android" appended. Both carry a privacy
 * controller whose permission checks return false whenever the restricted flag is set and
 * otherwise defer to the SDK default. The TTAdSdk path is skipped after its first call via a
 * static flag, and it stores the SDK's ad manager in the app component's extras for other code to
 * read.
 */
package com.bradabex.hongbao.ad2;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.bean.User;

/**
 * 广告管理
 */
public class AdSdkManager {

    /**
     * Set after the first initTTSdk call. Later calls return without re-initialising, whatever
     * restricted value they pass, so the first call's value stays in effect.
     */
    private static boolean sdkInitialized;

    /**
     * Must be given an Activity, which goes straight to the mediation SDK's Unity banner setup.
     */
    public static void initUnityBanner(Activity context) {
        GMMediationAdSdk.initUnityForBanner(context);
    }

    private static void initTTSdk(Context context, final boolean restricted) {
        if (!sdkInitialized) {
            TTAdSdk.init(context,
                    buildTTAdConfig(context, restricted),
                    new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                        }

                        @Override
                        public void fail(int code, String msg) {
                        }
                    });
            // Stores the ad manager under "tt_ad_manager" in the app component's extras, so other
            // code can fetch it from the application without going through TTAdSdk.
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context)
                    .extras()
                    .put("tt_ad_manager", TTAdSdk.getAdManager());
            sdkInitialized = true;
        }
    }

    /**
     * Public entry point; repeat calls do nothing once sdkInitialized is set.
     */
    public static void initTTSdkIfNeeded(Context context, boolean restricted) {
        initTTSdk(context, restricted);
    }

    // restricted 为 true 时不允许 SDK 读取定位、设备、网络、存储及应用列表信息
    private static TTAdConfig buildTTAdConfig(Context context, final boolean restricted) {
        // The manifest must declare the TT_AD_APP_ID meta-data key; the app name comes from
        // resources.
        return new TTAdConfig.Builder()
                .appId(MetaDataUtils.getMetaDataInApp("TT_AD_APP_ID"))
                .useTextureView(true)
                .appName(context.getString(R.string.app_name) + "_android")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        // Each check is a logical AND. With restricted true it returns false
                        // without asking the superclass; with restricted false the superclass
                        // default decides.
                        return !restricted && super.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return !restricted && super.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return !restricted && super.isCanUseWriteExternal();
                    }

                    @Override
                    public boolean alist() {
                        return !restricted && super.alist();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return !restricted && super.isCanUseWifiState();
                    }
                })
                .build();
    }

    /**
     * An exception thrown during initialisation is printed and swallowed, so a failure here does
     * not reach the caller. The config is always built with restricted set to false.
     */
    public static void initMediationSdk(Context context) {
        try {
            GMMediationAdSdk.initialize(context,
                    buildGMAdConfig(context, false)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static GMAdConfig buildGMAdConfig(Context context, final boolean restricted) {
        // Segment info is filled only when a user is logged in; with no user it is sent with
        // neither id nor channel.
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        User user = UserManager.getUser();
        if (user != null) {
            userInfo.setUserId(user.getId());
            userInfo.setChannel(UserManager.getChannel());
        }
        return new GMAdConfig.Builder()
                .setAppId(MetaDataUtils.getMetaDataInApp("TT_MSDK_APP_ID"))
                .setAppName(context.getString(R.string.app_name) + "_android")
                .setDebug(AppConfig.debugFlag)
                .setPublisherDid(restricted ? "" : DeviceUtils.getAndroidID())
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfo)
                .setPangleOption(
                        new GMPangleOption.Builder()
                                .setIsPaid(false)
                                .setTitleBarTheme(1)
                                .setAllowShowNotify(true)
                                .setAllowShowPageWhenScreenLock(true)
                                .setDirectDownloadNetworkType(4, 3)
                                .setIsUseTextureView(true)
                                .setNeedClearTaskReset()
                                .setKeywords("")
                                .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUseLocation() {
                        // Same AND rule as the TTAdSdk controller: restricted forces false.
                        return !restricted && super.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return !restricted && super.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return !restricted && super.isCanUseWriteExternal();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return !restricted && super.isCanUseWifiState();
                    }

                    @Override
                    public boolean appList() {
                        return !restricted && super.appList();
                    }

                })
                .build();
    }
}
