/*
 * Runs the home screen. On the host's ON_CREATE it sets up the one-tap phone login page,
 * analytics, an update check, a push alias query, an app foreground/background listener and a
 * bound step-counting service; onDestroy releases the listener and the service binding. Most other
 * public methods are event-bus subscribers keyed by string tags. Each one calls the model,
 * RewardAdManager, the voice ad SDK or CodeModel, then passes the result to the view or shows a
 * toast. The exit interstitial is kept in interstitialAd: loadUnionAd fills it, and
 * showExitInteractionAd shows it, clears it and calls exitApp to fetch the next one.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.ad.RewardAdManager;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.constant.PreferenceKey;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.TaskAd;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.VoiceReward;
import com.bradabex.hongbao.feature.union.InterstitialAdListener;
import com.bradabex.hongbao.contract2.OfflineEarningsContract;
import com.bradabex.hongbao.module.account.ui.widget.ThirdLoginView;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.presenter.SettingsPresenter;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.today.step.lib.TodayStepService;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 首页 Presenter
 */
@ActivityScope
public class MainPresenter extends BasePresenter<OfflineEarningsContract.Model, OfflineEarningsContract.View2> {

    /**
     * Key under which the bound step service interface is stored in the app component's extras
     * map, so other code can read it once the binding completes.
     */
    public static final String APP_ENTITY_STEP_INTERFACE = "app_entity_step_interface";
    /**
     * Static, so it outlives this presenter; each initAuthHelper call replaces it, and onDestroy
     * only detaches its listener.
     */
    public static PhoneNumberAuthHelper authHelper;
    /**
     * Set to true by tokenListener on the first successful token and not reset anywhere in this
     * class, so it stays true for the rest of the process.
     */
    public static boolean tokenReady;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    SettingsPresenter settingsPresenter;
    @Inject
    CodeModel codeModel;
    /**
     * Interstitial fetched by loadUnionAd for the exit flow; null means none is ready, which makes
     * showExitInteractionAd close without showing an ad.
     */
    private UnionAd interstitialAd;
    /**
     * True after an interstitial has been shown; the next exit call from a screen other than
     * MainActivity resets it and closes without an ad.
     */
    private boolean interstitialShown;
    /**
     * On connect, turns the binder into the AIDL step interface and publishes it in the app
     * component extras under APP_ENTITY_STEP_INTERFACE; a disconnect leaves that entry as it was.
     */
    private ServiceConnection stepServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            ISportStepInterface stepService = ISportStepInterface.Stub.asInterface(service);
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put(APP_ENTITY_STEP_INTERFACE, stepService);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Written by the app status listener; it starts true and stays true when the listener is not
     * registered in audit mode.
     */
    public boolean isForeground = true;
    private Utils.OnAppStatusChangedListener appStatusListener;
    /**
     * A successful token sets tokenReady and posts the token string on the event bus; failures are
     * ignored.
     */
    private TokenResultListener tokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            tokenReady = true;
            EventBus.post("ali_get_token", s);
        }

        @Override
        public void onTokenFailed(String s) {

        }
    };

    @Inject
    public MainPresenter(OfflineEarningsContract.Model model, OfflineEarningsContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Does nothing without a view, because the third-party login view and every string and
     * drawable in the page config come from the view's activity. It obtains the helper bound to
     * tokenListener, clears earlier custom configs so repeated calls don't stack extra login
     * views, attaches the bottom-aligned login view and then applies the page UI config.
     */
    private void initAuthHelper(){
        if (mRootView != null) {
            // 初始化功能
            authHelper = PhoneNumberAuthHelper.getInstance(application.getApplicationContext(), tokenListener);

            // 开启控制台请求日志
            authHelper.getReporter().setLoggerEnable(true);

            authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
            // 检查认证环境
            authHelper.checkEnvAvailable(2);

            // 清除已添加的自定义配置
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.removeAuthRegisterViewConfig();

            // Third-party login row in login-way 0, stretched to full width and pinned to the
            // bottom of the auth page by the layout params below.
            final ThirdLoginView loginView = new ThirdLoginView(mRootView.getActivity());
            loginView.setLoginWay(0);

            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            loginView.setLayoutParams(params);

            // 添加三方登录视图
            authHelper.addAuthRegistViewConfig("", new AuthRegisterViewConfig.Builder().setView(loginView).setRootViewId(0).setCustomInterface(new CustomInterface() {
                @Override
                public void onClick(Context context) {

                }
            }).build());

            // API 26 (Android O) gets SCREEN_ORIENTATION_BEHIND and every other version gets
            // sensor portrait; the value is applied by setScreenOrientation at the end of the
            // builder chain.
            final int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            // The whole page is built in one chain from the activity's resources, so it must run
            // while that activity is alive; the agreement links come from AppConfig.
            authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    // 设置协议文本
                    .setAppPrivacyOne(mRootView.getActivity().getResources().getString(R.string.account_verity_agreement_text), AppConfig.userAgreementUrl)
                    .setAppPrivacyTwo(mRootView.getActivity().getResources().getString(R.string.mine_user_private_protocol), AppConfig.privacyPolicyUrl)
                    .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#F73067"))

                    .setPrivacyOffsetY(301)

                    // 设置checkBox默认状态为未选中
                    .setPrivacyState(false)
                    .setPrivacyBefore("勾选表示同意")
                    .setPrivacyEnd("并使用本机号码登录")
                    .setPrivacyTextSize(12)

                    // 设置是否隐藏checkbox
                    .setCheckboxHidden(false)
                    // 设置checkbox的未选中和选中图片
                    .setUncheckedImgDrawable(mRootView.getActivity().getDrawable(R.drawable.main_ic_login_unchecked_img))
                    .setCheckedImgDrawable(mRootView.getActivity().getDrawable(R.drawable.main_ic_login_checked_img))

                    // 设置导航栏
                    .setNavReturnHidden(false)
                    .setNavColor(Color.TRANSPARENT)
                    .setNavReturnImgDrawable(mRootView.getActivity().getDrawable(R.mipmap.main_ic_login_close))

                    // 设置logo图标
                    .setLogoImgDrawable(mRootView.getActivity().getDrawable(R.mipmap.ic_launcher))
                    .setLogoOffsetY(36)

                    // 设置认证手机文本信息
                    .setSloganOffsetY(146)
                    .setSloganText("本机号码")
                    .setSloganTextColor(Color.parseColor("#BBBBBB"))
                    .setSloganTextSizeDp(12)

                    // 设置号码栏
                    .setNumFieldOffsetY(172)
                    .setNumberColor(Color.parseColor("#333333"))
                    .setNumberSizeDp(24)

                    // 设置一键登录按钮文本信息
                    .setLogBtnBackgroundDrawable(mRootView.getActivity().getDrawable(R.drawable.bg_item_round_gradient_fffe77bb))
                    .setLogBtnText("手机一键登录")
                    .setLogBtnTextSizeDp(16)
                    .setLogBtnWidth(230)
                    .setLogBtnHeight(45)
                    .setLogBtnOffsetY(236)

                    // 隐藏切换按钮
                    .setSwitchAccHidden(true)
                    .setCheckboxHidden(false)

                    // 设置状态栏黑色处理
                    .setLightColor(true)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setWebViewStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                    // 设置网页标题及号码字号
                    .setWebNavTextSizeDp(20)
                    .setNumberSizeDp(20)

                    // 增加 弹出窗展示进出动画
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")

                    // 设置页面背景
                    .setPageBackgroundPath("page_background_color")
                    .setLogoImgPath("mytel_app_launcher")
                    .setScreenOrientation(orientation)
                    .create());
        }
    }

    /**
     * Skipped in audit mode, which leaves isForeground at true and appStatusListener null;
     * onDestroy then has nothing to unregister. The listener is kept in appStatusListener so it
     * can be removed later.
     */
    private void registerForegroundListener() {
        if (!UserManager.isAudit()) {
            AppUtils.registerAppStatusChangedListener(appStatusListener = new Utils.OnAppStatusChangedListener() {

                private long lastChangeTime;
                @Override
                public void onBackground(Activity activity) {
                    isForeground = false;
                    lastChangeTime = System.currentTimeMillis();
                }

                @Override
                public void onForeground(Activity activity) {
                    // On every return to the foreground, a cached friend-help event, if one
                    // exists, is posted again on show_get_friend_help.
                    isForeground = true;
                    // 好友求助
                    EventInfo friendHelp = SharedPrefsCache.getInstance().getFriendHelp();
                    if (friendHelp != null) {
                        EventBus.post("show_get_friend_help", friendHelp);
                    }

                    if (UserManager.isAudit()) {
                        return;
                    }
                    lastChangeTime = System.currentTimeMillis();
                }
            });
        }
    }

    /**
     * On task_on_finish, claims earnings. A successful claim shows only a prompt to collect the
     * reward, and failures are silent.
     */
    @Subscriber(tag = "task_on_finish")
    public void finishAddCalendar(Bundle bundle){
        mModel.claimEarnings()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, null, false) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showMessage("任务已完成，快去领取奖励吧");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                });
    }

    /**
     * Requests the earnings detail for the shared id. Both callbacks are empty, so the request
     * runs for its side effects only and is dropped at activity DESTROY.
     */
    @Subscriber(tag = "share_article")
    public void getShareArticle(String id){
        mModel.loadEarningsDetail(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                });
    }

    /**
     * A new RewardAdManager is made for each event. The ad loads with the task's ad key plus the
     * mission fragment from buildMissionJson, and the granted reward is shown against that same
     * key.
     */
    @Subscriber(tag = "main_task_btn_reward_video")
    public void getUnionAd(TaskAd taskAd){
        String adKey = taskAd.getAd_key();
        RewardAdManager manager = new RewardAdManager();
        manager.loadRewardAd(mRootView.getActivity(), adKey, buildMissionJson(taskAd.getTask_id()), new ResponseSubscriber<Integer>(this) {

            @Override
            public void onNext(Integer reward) {
                mRootView.showEarnings(adKey, reward);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * After submitVoice succeeds for the app name, the persisted download-reward counter goes up
     * by one (2 becomes 3). The app name is flagged as rewarded under the key prefix plus the
     * name, and a gold toast of 60 is shown.
     */
    @Subscriber(tag = "feed_app_download_reward")
    public void onDownloadReward(String appName) {
        mModel.submitVoice(appName)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        int num = SPUtils.getInstance().getInt("key_feed_download_reward", 0);
                        SPUtils.getInstance().put("key_feed_download_reward", num+1);
                        SPUtils.getInstance().put("key_download_app_name"+appName, true);
                        UserManager.showGoldToast(60);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Ignored when there is no view. The media extra carries the hbId, and VoiceAdLoader shows the
     * ad once it loads. Its reward listener calls grantVoiceReward with the same hbId, which
     * completes the chain.
     */
    @Subscriber(tag = "main_task_voice")
    public void getVoice(String hbId) {
        if (null != mRootView) {
            SpeechVoiceSdk.getAdManger().loadVoiceAd(mRootView.getActivity(), new AdSlot.Builder()
                    // 设置用户id
                    .setUserId(UserManager.getUserId())
                    .resourceId("YOUR_RESOURCE_ID")
                    // 设置广告的媒体信息
                    .setMediaExtra(buildHbJson(hbId))
                    .build(), new VoiceAdLoader(this, hbId));
        }
    }

    /**
     * Package-private so VoiceAdRewardListener can reach it through its loader. A toast appears
     * only for a reward above zero; a null body or a zero reward shows nothing.
     */
    final void grantVoiceReward(String hbId) {
        mModel.loadVoiceReward(hbId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<VoiceReward>(this, null, false) {
                    @Override
                    public void onNext(VoiceReward voiceReward) {
                        if (null != voiceReward && voiceReward.getReward() > 0) {
                            UserManager.showGoldToast(voiceReward.getReward());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Plain string concatenation: hbId "42" gives {"hb_id":"42"}.
     */
    private String buildHbJson(String hbId) {
        return "{\"hb_id\":\"" + hbId + "\"}";
    }


    /**
     * isMainActivity becomes 1 only when the top activity is MainActivity and finish is true. The
     * guard groups as (interstitialShown && not main) || no ad. So a second exit from a sub-page,
     * or an exit with no ad loaded, just resets the flag and closes if finish is set. Otherwise,
     * with finish set, closing is handed to the ad's close callback. The ad is then shown and
     * cleared, and a replacement is requested.
     */
    @Subscriber(tag = "show_exit_interstitial_ad")
    public void showExitInteractionAd(Boolean finish) {
        int isMainActivity = 0;
        Activity activity = (appManager.getTopActivity());
        if (activity instanceof MainActivity && finish) {
            isMainActivity = 1;
        }
        if (interstitialShown && isMainActivity == 0 || interstitialAd == null) {
            interstitialShown = false;
            if (finish) {
                closeActivity(activity);
            }
            return;
        }
        if (finish) {
            setInterstitialCloseListener(activity);
        }
        showInterstitial(activity);
        // Cleared before the asynchronous reload, so a call that arrives before loadUnionAd
        // returns takes the no-ad path and closes at once.
        interstitialAd = null;
        interstitialShown = true;
        exitApp();
    }

    /**
     * Only requests the next interstitial for the "ExitApp" code with a null source; loadUnionAd
     * stores the result in interstitialAd.
     */
    public void exitApp() {
        loadUnionAd("ExitApp", null);
    }

    /**
     * Must run before showInterstitial so the close callback is already in place. Closing the ad
     * then finishes the activity captured here. Does nothing when no ad is held.
     */
    private void setInterstitialCloseListener(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.setMyInterstitialAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialClosed() {
                    closeActivity(activity);
                }

                @Override
                public void onInterstitialShow() {

                }

                @Override
                public void onInterstitialAdClick() {

                }

            });
        }
    }

    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showInterstitialAd(activity);
        }
    }


    /**
     * The response is discarded here; the view is passed to ResponseSubscriber as its second
     * argument.
     */
    public void loadUserInfo() {
        mModel.loadMoneyInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView, false) {
                    @Override
                    public void onNext(Response response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Each banner loader has the same shape: one retry after a one-second delay, a lifecycle
     * binding to activity DESTROY, and silent failure. This one sends the model's bottom banners
     * to the view's middle banner slot.
     */
    public void loadHomeBanners() {
        mModel.loadBottomBanners()
                .retryWhen(new RetryWithDelay(1, 1))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<Banner>>(this) {
                    @Override
                    public void onNext(List<Banner> banners) {
                        mRootView.showMiddleBanners(banners);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the model's middle banners to the view's top banner slot.
     */
    public void loadFloatBanners() {
        mModel.loadMiddleBanners()
                .retryWhen(new RetryWithDelay(1, 1))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<Banner>>(this) {
                    @Override
                    public void onNext(List<Banner> banners) {
                        mRootView.showTopBanners(banners);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the model's top banners to the view's bottom banner slot.
     */
    public void loadSplashBanners() {
        mModel.loadTopBanners()
                .retryWhen(new RetryWithDelay(1, 1))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<Banner>>(this) {
                    @Override
                    public void onNext(List<Banner> banners) {
                        mRootView.showBottomBanners(banners);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the model's side banners to the view's side banner slot.
     */
    public void loadMineBanners() {
        mModel.loadSideBanners()
                .retryWhen(new RetryWithDelay(1, 1))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<Banner>>(this) {
                    @Override
                    public void onNext(List<Banner> banners) {
                        mRootView.showSideBanners(banners);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    /**
     * Overload for main_reward_video. It loads by position only, with no mission data, and shows
     * the reward against the ad key.
     */
    @Subscriber(tag = "main_reward_video")
    public void getUnionAd(String adKey) {
        RewardAdManager manager = new RewardAdManager();
        manager.loadRewardAdForPosition(mRootView.getActivity(), adKey, new ResponseSubscriber<Integer>(this) {


            @Override
            public void onNext(Integer reward) {
                mRootView.showEarnings(adKey, reward);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Initialises the step manager with the application, then both starts and binds the service.
     * Starting it keeps it running after an unbind. Binding with BIND_AUTO_CREATE delivers the
     * binder to stepServiceConnection.
     */
    public void startStepService() {
        Activity activity = mRootView.getActivity();
        TodayStepManager.init(activity.getApplication());
        Intent intent = new Intent(activity, TodayStepService.class);
        activity.startService(intent);
        activity.bindService(intent, stepServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Yields a key-value fragment with a trailing comma and no braces: "7" gives
     * "mission_id":"7",.
     */
    private String buildMissionJson(String mId) {
        return "\"mission_id\":\"" + mId + "\",";
    }

    /**
     * The auth helper is set up first while the view is present. Analytics, the update check (told
     * whether Wi-Fi is connected) and the push alias query with sequence 0 follow. The foreground
     * listener and the step service come last.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initAuthHelper();

        UmengTracker.getInstance().init(application);
        settingsPresenter.checkUpdate(NetworkUtils.isWifiConnected());

        JPushInterface.getAlias(application, 0);
        registerForegroundListener();
        startStepService();

    }


    /**
     * The auth helper is static, so its listener is detached here to stop callbacks after this
     * presenter is gone. The app listener is nulled after it is unregistered, which makes a repeat
     * call skip it. The step service is unbound only if a view is still attached at that point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authHelper != null) {
            authHelper.setAuthListener(null);
        }
        if (appStatusListener != null) {
            AppUtils.unregisterAppStatusChangedListener(appStatusListener);
            appStatusListener = null;
        }
        if (stepServiceConnection != null && mRootView != null) {
            mRootView.getActivity().unbindService(stepServiceConnection);
        }
    }

    public void onHidden() {

    }

    /**
     * Refreshes the claim button on every resume by calling the same handler the
     * update_un_draw_task event uses, with a null message.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        updateUnreadMsg(null);
    }

    /**
     * The message is not read. A missing preference defaults to "", which disables claiming; any
     * non-empty stored reward format enables it.
     */
    @Subscriber(tag = "update_un_draw_task")
    public void updateUnreadMsg(String msg) {
        String rewardFormat = SPUtils.getInstance().getString(PreferenceKey.unDrawTaskRewardFormat, "");
        mRootView.setClaimEnabled(!TextUtils.isEmpty(rewardFormat));
    }

    /**
     * Delivered on an async thread. It reports the exposed ad code and ignores the response.
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "on_ad_exposure_post")
    public void onCodeAdExposure(String code) {
        codeModel.requestAdCodes(code)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, null, false) {
                    @Override
                    public void onNext(Response response) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    /**
     * Each success overwrites interstitialAd; a failure leaves the previously held ad in place.
     */
    public void loadUnionAd(String codeId, String from) {
        codeModel.loadAdWithFlag(codeId, mRootView.getActivity(), false, from)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {

                    @Override
                    public void onNext(UnionAd unionAd) {
                        interstitialAd = unionAd;
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * com.jess.arms.mvp.IView activities close through their own a(), and other activities are
     * finished directly. null is ignored.
     */
    private void closeActivity(Activity activity) {
        if (activity instanceof com.jess.arms.mvp.IView) {
            ((com.jess.arms.mvp.IView) activity).killMyself();
        } else if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The event id is passed along with the result so the view can match the info to the event it
     * asked for; failures are silent.
     */
    public void loadEventInfo(String eventId) {
        mModel.loadEventInfo(eventId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<EventInfo>(this, null, false) {

                    @Override
                    public void onNext(EventInfo eventInfo) {
                        mRootView.showEventInfo(eventId, eventInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

}
