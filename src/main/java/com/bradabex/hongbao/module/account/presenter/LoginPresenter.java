/*
 * Drives login for one activity and routes each request to a model call that returns an observable
 * of User. A request can start from a token event posted on the event bus under "ali_get_token",
 * from loginByType calls made by the view, or from permission-gated start requests. Each path that
 * reaches the model first obtains a WatchMan token and sends it along with the request. A failure
 * with code 410 makes the view show a captcha button. Its click repeats the request with type 1,
 * except on the token-event path, which restarts the flow through startLogin(1).
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.LoginContract;
import com.bradabex.hongbao.module.account.model.bean.LoginWay;
import com.bradabex.hongbao.module.main.presenter.MainPresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.netease.mobsec.WatchMan;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    /**
     * Set only by startLogin and read by the aLiLogin callback. A token event that arrives before
     * any startLogin therefore sends 0.
     */
    private int loginWay;
    /**
     * Latch that lets checkAutoVerify start the automatic login at most once per presenter. While
     * it is set, dismissLoginPage also leaves the loading state untouched.
     */
    private boolean autoVerifyShown;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 通用一键登录
     */
    @Subscriber(tag = "ali_get_token")
    public void aLiLogin(String json) {
        // Throttled by ClickUtils. An event it rejects is dropped, not queued.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        try {
            // fromJson or anything after it may throw. The exception is only printed, so a
            // malformed event ends without any view update.
            TokenRet ret = TokenRet.fromJson(json);
            if ("600001".equals(ret.getCode())) {

            }
            // Only the code "600000" continues. The WatchMan collect status is switched on just
            // for the getToken call and off again once getToken returns.
            if ("600000".equals(ret.getCode())) {
                WatchMan.setSeniorCollectStatus(true);
                WatchMan.getToken((code, msg, token) -> {
                    LogUtils.d(new Object[]{"Register OnResult, code = " + code + " msg = " + msg});
                    // loginWay here is the field as read when the callback runs, so a startLogin
                    // call between the event and the callback changes what is sent.
                    loginWithAliToken(ret.getToken(), loginWay, token);
                });
                WatchMan.setSeniorCollectStatus(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because application is cleared here, fetchLoginToken does nothing after destroy.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The parameter shadows the field and is only compared with 2. Example: config flag 0, latch
     * false and loginWay 2 set the latch and call startLogin(0). Every other combination only
     * turns loading on.
     */
    private void checkAutoVerify(@LoginWay.Val int loginWay) {
        if (mRootView != null) {
            mRootView.setLoading(true);
        }
        ServerConfig config = UserManager.getServerConfig();
        // 服务器配置自动显示登录验证码
        boolean autoShow = config != null && config.getAuto_show_verify_login() == 0;
        if (autoShow && !autoVerifyShown && loginWay == 2) {
            autoVerifyShown = true;
            startLogin(0);
        }
    }

    public void startLogin(int loginWay) {
        this.loginWay = loginWay;
        fetchLoginToken();
    }

    public void loginWithPermission(@LoginWay.Val int loginWay) {
        // Permission is read before the view null check, so the check also runs when the view is
        // already gone.
        boolean permission = PermissionUtils.isGranted(new String[]{"android.permission.READ_PHONE_STATE"});
        if (mRootView == null) {
            return;
        }
        // Granted with MainPresenter.tokenReady goes to checkAutoVerify. Granted without a ready
        // token only dismisses. Denied dismisses and also hides loading.
        if (permission) {
            if (MainPresenter.tokenReady) {
                checkAutoVerify(loginWay);
            } else {
                dismissLoginPage();
            }
        } else {
            dismissLoginPage();
            mRootView.hideLoading();
        }
    }

    private void dismissLoginPage() {
        if (mRootView != null && !autoVerifyShown) {
            mRootView.setLoading(false);
        }
        if (MainPresenter.authHelper != null) {
            MainPresenter.authHelper.hideLoginLoading(); // 关闭按钮的 loading
            // 退出授权页面
            MainPresenter.authHelper.quitLoginPage();
        }
    }

    public void loginByType(@LoginWay.Val int loginWay) {
        WatchMan.setSeniorCollectStatus(true);
        // The switch runs inside the callback, so a request goes out only once WatchMan delivers
        // its token. Values other than 1, 2 or 3 send nothing.
        WatchMan.getToken((code, msg, token) -> {
            LogUtils.d(new Object[]{"Register OnResult, code = " + code + " msg = " + msg});
            switch (loginWay) {
                case 1:
                    // 手机号验证码
                    try {
                        // checkPhone and checkVerifyCode throw IllegalArgumentException on bad
                        // input. Its message is shown and no request is made.
                        loginWithPhone(UserManager.checkPhone(mRootView.getPhoneNumber()),
                            UserManager.checkVerifyCode(mRootView.getCaptchaCode()), 0, token);
                    } catch (IllegalArgumentException e) {
                        mRootView.showMessage(e.getMessage());
                    }
                    break;
                case 2:
                    bindWithCode(0, token);
                    break;
                case 3:
                    bindAccount(0, token);
                    break;
                default:
                    break;
            }
        });
        WatchMan.setSeniorCollectStatus(false);

    }

    /**
     * 拉起授权页面。
     */
    private void fetchLoginToken() {
        // Skipped when the shared auth helper is missing or onDestroy has cleared application. The
        // 5000 is passed through unchanged.
        if (MainPresenter.authHelper != null && application != null) {
            // 拉起授权页
            MainPresenter.authHelper.getLoginToken(application.getApplicationContext(), 5000);
        }
    }

    private void bindWithCode(int type, String token) {
        // The subscription ends at ActivityEvent.DESTROY. Success has no view effect here.
        mModel.loginByType(mRootView.getActivity(), type, token)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<User>(this, mRootView) {
                    @Override
                    public void onNext(User user) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (code == 410) {
                            mRootView.showCaptchaButton(msg, view -> bindWithCode(1, token));
                        }
                    }
                });
    }

    /**
     * 使用阿里token登录
     */
    private void loginWithAliToken(String aliToken, int loginWay, String token) {
        // The WatchMan callback can arrive after the view or activity is gone, so this guard
        // returns early in that case.
        if (mRootView == null || mRootView.getActivity() == null) {
            return;
        }
        mModel.loginWithCaptcha(mRootView.getActivity(), aliToken, loginWay, token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<User>(this, mRootView) {
                    @Override
                    public void onNext(User user) {
                        // Success closes the authorization page. Failure only stops the button
                        // loading, so the page stays open for the captcha retry.
                        if (MainPresenter.authHelper != null) {
                            MainPresenter.authHelper.hideLoginLoading(); // 关闭按钮的 loading
                            // 退出授权页面
                            MainPresenter.authHelper.quitLoginPage();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (MainPresenter.authHelper != null) {
                            MainPresenter.authHelper.hideLoginLoading(); // 关闭按钮的 loading
                        }
                        if (code == 410) {
                            mRootView.showCaptchaButton(msg, view -> startLogin(1));
                        }
                    }
                });
    }

    private void loginWithPhone(String phone, String code, int loginway, String token) {
        mRootView.showLoading();
        mModel.loginWithPhone(mRootView.getActivity(), phone, code, loginway, token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<User>(this, mRootView) {
                    @Override
                    public void onNext(User user) {
                        // hideLoading is called here only on success. A 410 failure instead shows
                        // the retry button, which calls loginWithPhone again and so shows loading
                        // once more.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (errorCode == 410) {
                            mRootView.showCaptchaButton(msg,
                                    view -> loginWithPhone(phone, code, 1, token));
                        }
                    }
                });
    }

    private void bindAccount(int type, String token) {

        // Unlike the other requests, the subscriber here is built without the view.
        mModel.login(mRootView.getActivity(), type, token)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<User>(this) {
                    @Override
                    public void onNext(User user) {
                        mRootView.showMessage("登录成功啦");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (code == 410) {
                            mRootView.showCaptchaButton(msg, view -> bindAccount(1, token));
                        }
                    }
                });
    }

}
