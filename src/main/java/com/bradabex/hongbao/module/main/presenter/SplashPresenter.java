/*
 * Runs the splash screen's startup flow. On create it chooses between loading the user,
 * auto-login, a first-install agreement dialog and a phone-permission request. The agreement and
 * permission paths, like the login-pending path, lead to checking the server's audit flag and
 * starting an eight-tick countdown. The splash is left through finishSplash, which is reached from
 * the countdown, an audit result, a failed config request or a return from a clicked ad. An
 * exposed ad disposes the countdown timer. Exposures and clicks go to the analytics tracker, and
 * exposures are also reported to the server.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.AutoLogin;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.TabConfig;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.UnionType;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.contract2.Home;
import com.bradabex.hongbao.module.main.ui.activity.AgreementClauseFragment;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.util.DataCleaner;
import com.bradabex.hongbao.util.SdkInitializer;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashPresenter extends BasePresenter<Home.HomeModel, Home.HomeView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    CodeModel mCodeModel;

    /**
     * Countdown handle. Each startCountdown call reassigns it, and finishSplash or an ad exposure
     * disposes it.
     */
    private Disposable mTimer;

    /**
     * Set by onAdClicked. onResume reads it to leave the splash once the user comes back from the
     * clicked ad.
     */
    private boolean mAdClicked;
    private boolean mAdExposed = false;

    /**
     * Ticks counted by startCountdown. It is never reset here, so the eight-tick limit counts
     * across every countdown of one presenter.
     */
    private int mSeconds;
    private int mTime;

    @Inject
    public SplashPresenter(Home.HomeModel model, Home.HomeView rootView) {
        super(model, rootView);
    }

    private void loadServerConfig() {
        mModel.getServerConfig()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<ServerConfig>(this, null, false) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(ServerConfig config) {

                    }
                });
    }

    private void reportFirstInstall() {
        // Sent only on first install, from onCreate; the outcome is ignored.
        mModel.requestInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, null, false) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(Response accountResponse) {

                    }
                });
    }

    private void enterMain() {
        checkAuditAndEnter();
    }

    private void requestPhonePermission() {
        // The phone permission is requested only while the daily flag is set; otherwise the flow
        // goes straight to the audit check and the countdown.
        boolean requestPermission = UserManager.isDailyFlagSet("key_permission_phone");
        if (requestPermission) {
            PermissionUtils.permission(PermissionConstants.PHONE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            checkAuditAndEnter();
                            startCountdown();
                        }

                        @Override
                        public void onDenied() {
                            // A denial clears the daily flag and then continues exactly as a grant
                            // does, so the flow carries on whatever the permission result.
                            UserManager.clearDailyFlag("key_permission_phone");
                            checkAuditAndEnter();
                            startCountdown();
                        }
                    })
                    .request();
        } else {
            checkAuditAndEnter();
            startCountdown();
        }
    }

    private void showAgreementClause() {
        // Without a view there is no fragment manager to show the dialog on.
        if (mRootView == null) {
            return;
        }
        AgreementClauseFragment fragment = new AgreementClauseFragment();
        // Consent runs the deferred setup in order. It clears data and starts the SDKs if the
        // application is still injected, runs the permission-and-enter flow, and records that
        // first install is over so that onCreate skips this dialog next time. It then auto-logs
        // in, which onCreate held back on first install.
        fragment.setConsentClickListener(v -> {
            if (mApplication != null) {
                new DataCleaner().clean(mApplication);
                SdkInitializer.initAdSdkGroup(mApplication);
                SdkInitializer.initAllAsync(mApplication);
            }
            requestPhonePermission();
            SPUtils.getInstance().put("key_first_install", false);
            autoLogin();
            fragment.dismiss();
        });
        fragment.setRefuseClickListener(v -> {
            // Refusing closes the splash without going through finishSplash.
            mRootView.killMyself();
        });
        fragment.addDialog(mRootView.getSupportFragmentManager());
    }

    public void loadUser() {
        mModel.getUser()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<User>(this) {
                    @Override
                    public void onNext(User user) {
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    public void finishSplash() {
        // Disposes the subscriptions the base presenter tracks before leaving.
        unDispose();
        Activity mainActivity = mAppManager != null ? mAppManager.findActivity(MainActivity.class) : null;
        // If MainActivity is not already in the activity stack, the dialog manager opens the index
        // screen, starting from the view's activity when there is one. If MainActivity is already
        // there, the splash simply closes itself.
        if (mainActivity == null) {
            if(mRootView != null && mRootView.getActivity() != null) {
                ManagerHolder.getInstance().getDialogManager().toIndex(mRootView.getActivity());
            } else {
                ManagerHolder.getInstance().getDialogManager().toIndexSelectNone();
            }
            if (mTimer != null) {
                mTimer.dispose();
            }
        } else if (mRootView != null) {
            mRootView.killMyself();
        }
    }

    public void checkAuditAndEnter() {
        if (mModel == null) {
            return;
        }
        mModel.getServerConfig()
                .filter(serverConfig -> {
                    if (serverConfig.isAudit()) {
                        finishSplash();
                    }
                    return !serverConfig.isAudit();
                })
                .compose(new ResponseTransformer<>())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<ServerConfig>(this) {
                    @Override
                    public void onNext(ServerConfig config) {
                        mRootView.onLoginSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failed config request also leaves the splash.
                        finishSplash();
                    }
                });
    }

    public void startCountdown() {
        if (mRootView == null) {
            return;
        }
        // With an initial delay of 0, ticks arrive at 0, 1, ... 7 seconds. mSeconds reaches 8 on
        // the eighth tick, about seven seconds after the start, and finishSplash runs then.
        int cd = 8;
        mTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mSeconds++;
                        if (mSeconds >= cd) {
                            finishSplash();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (mRootView != null) {
            // Defaults to true, so a fresh install with no saved value takes the agreement path;
            // the consent handler writes false.
            boolean firstInstall = SPUtils.getInstance().getBoolean("key_first_install", true);
            if (UserManager.isLoggedIn()) {
                loadUser();
            } else {
                // On first install, auto-login waits until the agreement is accepted.
                if (!firstInstall) {
                    autoLogin();
                }
            }
            if (!mRootView.isLoginPending()) {
                if (firstInstall) {
                    reportFirstInstall();
                    showAgreementClause();
                } else {
                    requestPhonePermission();
                }
            } else {
                // With a pending login, audit mode finishes the splash at once, yet the audit
                // check and the countdown still start after it.
                if (UserManager.isAudit()) {
                    finishSplash();
                }
                enterMain();
                startCountdown();
            }
        } else {
            finishSplash();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // True only after an ad click, so returning from the ad's target leaves the splash
        // immediately.
        if (mAdClicked) {
            finishSplash();
        }
    }

    public void reportAd(String params) {
        mCodeModel.requestAdCodes(params)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, null, false) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
    }

    public void autoLogin() {
        mModel.getAutoLogin()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<AutoLogin>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(AutoLogin config) {
                        if (config != null) {
                            if (config.isLogin_result()) {
                                Token token = new Token();
                                token.setToken(config.getToken());
                                UserManager.saveToken(token);
                                loadUser();
                            }
                        }
                    }
                });
    }

    public void onAdExposed(String position, String key, @UnionType.Val int source) {
        // Once the countdown stops, the splash no longer closes after eight ticks. Leaving then
        // depends on a click, an audit result or a failed config request.
        if (mTimer != null) {
            mTimer.dispose();
        }
        mAdExposed = true;
        // 友盟曝光上报
        UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", key, 6, source);
        // 相关额外曝光上报
        AdExposureRecorder.record(position, key);
        // The server report goes out only when no login is pending. It joins position and key with
        // '&', so "splash" and "k1" give "splash&k1".
        if (!mRootView.isLoginPending()) {
            reportAd(String.format("%s&%s", position, key));
        }
    }

    public void onAdClicked(String position, @UnionType.Val int source) {
        // Disposes tracked requests and marks the click, so onResume finishes the splash later.
        unDispose();
        mAdClicked = true;
        UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", position, 6, source);
    }

    public void loadTabConfig(String type) {
        mModel.getTabConfig(type)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<TabConfig>(this, null, false) {
                    @Override
                    public void onNext(TabConfig config) {
                        // An empty type counts as "tab2" and saves the walk config, and "tab3"
                        // saves the game config. Any other type is fetched but not stored.
                        if (type.equals("tab2") || TextUtils.isEmpty(type)) {
                            SharedPrefsCache.getInstance().saveTabWalkConfig(config);
                        } else if (type.equals("tab3")) {
                            SharedPrefsCache.getInstance().saveTabGameConfig(config);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }
}
