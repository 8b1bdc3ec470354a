/*
 * Starts the third-party SDKs the app uses, in fixed groups. initAll runs the analytics, push, ad
 * and voice setup on the calling thread. initAllAsync runs the same six steps in the same order on
 * ThreadExecutor, and both skip everything for a null Application. initAdSdkGroup separately
 * starts the WatchMan, ad engine and ad SDKs. Each private helper configures and starts one SDK
 * from constants, manifest meta-data or UserManager values.
 */
package com.bradabex.hongbao.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.bradabex.ad.CLAdSdk;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.ad.AdCodeLoader;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.common.thread.ThreadExecutor;
import com.dhcw.sdk.manager.BDAdvanceConfig;
import com.dhcw.sdk.manager.BDManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.netease.mobsec.InitCallback;
import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.engine.ADEngineConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.elririo.sdklibrary.helper.XQAdSdk;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SdkInitializer {

    private static void initJPush(Context context) {
        JPushInterface.setDebugMode(false); // 设置开启日志,发布时请关掉日志
        JPushInterface.init(context);

    }

    private static void initGdt(Application application) {
        GDTADManager.getInstance().initWith(application, "YOUR_GDT_APP_ID");
        // The channel number comes from getStoreChannel, which maps the user's channel string to
        // an integer.
        GlobalSetting.setChannel(getStoreChannel());
        GlobalSetting.setEnableMediationTool(true);
    }

    private static void initKuaishou(Application application) {
        SdkConfig config = new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")// 必填
                .appName(AppUtils.getAppName() + "_android") // 必填
                .showNotification(true) // 选填
                .debug(false)
                .build();
        KsAdSDK.init(application, config);

    }

    private static void initOaid(Application application) {
        // Runs only on Android 10 (API 29) and above; on older releases no OAID is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cache<String, Object> extras = ArmsUtils.obtainAppComponentFromContext(application).extras();
            String oaid = (String) extras.get("app_oaid");
            // The OAID is requested only while the app component cache has no non-empty value
            // under app_oaid; the PermissionRequester callback writes whatever value it receives
            // back under that key.
            if (TextUtils.isEmpty(oaid)) {
                new PermissionRequester(o -> extras.put("app_oaid", o)).request(application);
            }
        }
    }

    public static void initAll(Application application) {
        // Steps run in the listed order on the caller's thread; a null application skips all of
        // them.
        if (application != null){
            initOaid(application);
            initUmeng(application);
            initJPush(application);
            initBaidu(application);
            initXiqu(application);
            initVoiceSdk(application);
        }
    }

    public static void initAllAsync(Application application) {
        if (application != null) {
            // Same sequence as initAll but on another thread, so the caller may return before any
            // SDK is set up and must not assume they are ready.
            ThreadExecutor.execute(() -> {
                initOaid(application);
                initUmeng(application);
                initJPush(application);
                initBaidu(application);
                initXiqu(application);
                initVoiceSdk(application);
            });
        }
    }

    public static void initAdSdkGroup(Application application) {
        if (application != null) {
            initWatchMan(application);
            initAdEngine(application);
            com.bradabex.hongbao.ad2.AdSdkManager.initTTSdkIfNeeded(application, false);
            // The second ID comes from the TT_AD_APP_ID meta-data entry; the init result is
            // ignored because the callback only returns null.
            new CLAdSdk(new AdCodeLoader())
                    .initSdk("YOUR_CL_APP_ID",
                            MetaDataUtils.getMetaDataInApp("TT_AD_APP_ID"), application, new Function1<Boolean, Unit>() {
                                @Override
                                public Unit invoke(Boolean isSuccess) {
                                    return null;
                                }
                            });
        }
    }

    private static void initAdEngine(Application application) {
        // The local variable has the same name as the class ADEngine, and a variable takes
        // precedence over a type with the same simple name, so the class must be written in full
        // to reach getInstance.
        ADEngine ADEngine = com.tz.sdk.core.engine.ADEngine.getInstance(application);
        ADEngine.start(new ADEngineConfig.Builder(application)
                .allowAutoNetworkSwitch(true)
                .log(false) // 在app发布上架时，请关闭SDK的log
                .verbose(false) // 在app发布上架时，请关闭SDK的log
                .forTest(false) // 请在发布前，务必关闭测试模式
                .source(ADSource.CORAL)
                .build());
    }

    private static void initUmeng(Application application) {
        String channel = UserManager.getChannel();
        // The Umeng app key and the share-platform secrets below are read from manifest meta-data,
        // and the channel comes from UserManager.
        String appKey = MetaDataUtils.getMetaDataInApp("UMENG_APP_KEY");
        UMConfigure.setLogEnabled(false);
        RemoteConfigSettings settings = new RemoteConfigSettings.Builder()
                .setAutoUpdateModeEnabled(true)
                .build();
        UMRemoteConfig.getInstance().setConfigSettings(settings);
        // Remote-config settings and defaults are registered before UMConfigure.init, while
        // setProcessEvent and the page-collection mode are applied after it.
        UMRemoteConfig.getInstance().setDefaults(R.xml.cloud_config_parms);// 缺省值
        UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        PlatformConfig.setWeixin(AppConfig.weixinAppId, MetaDataUtils.getMetaDataInApp("WEIXIN_APP_SECRET"));
        // A single provider authority, the package name followed by .UmengFileProvider, is passed
        // to both setWXFileProvider and setQQFileProvider.
        String fileProviderName = String.format("%s.UmengFileProvider", AppUtils.getAppPackageName());
        PlatformConfig.setWXFileProvider(fileProviderName);
        PlatformConfig.setQQZone(MetaDataUtils.getMetaDataInApp("qqappid"), MetaDataUtils.getMetaDataInApp("QQ_ZONE_APP_SECRET"));
        PlatformConfig.setQQFileProvider(fileProviderName);

    }

    private static void initVoiceSdk(Application application) {
        VoiceConfig config = new VoiceConfig.Builder()
                .appId("YOUR_VOICE_APP_ID")
                .appSecret("YOUR_VOICE_APP_SECRET")
                .showToast(true)
                .debug(false)
                .showLoadingView(true)
                .build();
        SpeechVoiceSdk.init(application, config);

    }

    private static void initXiqu(Application application) {
        XQAdSdk.init(application, "YOUR_XQ_APP_ID", "YOUR_XQ_APP_SECRET");
        XQAdSdk.showLOG(false);
    }

    private static void initWatchMan(Application application) {
        com.netease.mobsec.WatchManConf conf = new WatchManConf();
        conf.setCollectApk(true);
        conf.setCollectSensor(false);
        WatchMan.init(application, "YOUR_WATCHMAN_PRODUCT_ID", conf, new InitCallback() {
            @Override
            public void onResult(int i, String s) {
                // The result code and message are only logged, at error level under the
                // AppLifecyclesImp tag; nothing else reacts to them.
                Log.e("AppLifecyclesImp", "init OnResult , code = " + i + " msg = " + s);
            }
        });
    }

    private static int getStoreChannel() {
        String channel = UserManager.getChannel();
        // The channel must be non-null, because a switch on a null String throws
        // NullPointerException. All eight TZ channels map to 2, each listed store channel has its
        // own number, and any other channel falls back to 999.
        switch (channel) {
            case "CL_QHB_TZ1_001":
            case "CL_QHB_TZ1_002":
            case "CL_QHB_TZ1_003":
            case "CL_QHB_TZ1_004":
            case "CL_QHB_TZ1_005":
            case "CL_QHB_TZ2_001":
            case "CL_QHB_TZ2_002":
            case "CL_QHB_TZ2_003":
                return 2;
            case "CL_HB_store_002":
                return 12;
            case "CL_HB_store_003":
                return 9;
            case "CL_HB_store_006":
                return 8;
            case "CL_HB_store_007":
                return 6;
            case "CL_HB_store_008":
                return 7;
            default:
                return 999;
        }
    }

    private static void initBaidu(Application application) {
        // The app name again gets an _android suffix, and the OAID is taken from UserManager.
        BDAdvanceConfig.getInstance().setAppName(application.getString(R.string.app_name) + "_android")
                .setOaid(UserManager.getOaid())
                .setDebug(false) // 此初始化函数请在 BDManager.init() 之前调用
                .enableAudit(false); // 安全检查测试开关
        BDManager.getStance().init(application, "YOUR_BD_APP_KEY");
    }
}
