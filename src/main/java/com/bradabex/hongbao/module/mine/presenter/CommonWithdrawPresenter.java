/*
 * Backs a withdrawal screen: it binds a phone number, Alipay or WeChat account to the user,
 * reloads the cached user, sends SMS codes and submits withdrawals. The three bind methods handle
 * the reply the same way. A non-empty bind token opens a dialog that shows the returned bind user
 * and lets the user confirm. Otherwise any new login token is saved and getUserInfo reloads the
 * user with that bind's type. withdraw first obtains a token from WatchMan asynchronously and only
 * then calls submitWithdraw, whose outcome reaches the view through showWithdrawResult or
 * showAccount.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AccountBindUser;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.WithdrawPackage;
import com.bradabex.hongbao.module.account.model.CaptchaType;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.bradabex.hongbao.contract3.AuthContract;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.mobsec.WatchMan;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Scoped per fragment component; the FragmentEvent.DESTROY bindings below rely on the view being a
 * fragment lifecycle.
 */
@FragmentScope
public class CommonWithdrawPresenter extends BasePresenter<AuthContract.Model, AuthContract.View2> {

    /**
     * These three fields are set by injection and are released in onDestroy.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public CommonWithdrawPresenter(AuthContract.Model model, AuthContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Also runs when the event bus posts an int under "update_page_status". The bind paths pass
     * their own type: phone 0, Alipay 2, WeChat 1. Any other value still refreshes the user but
     * leaves the view's type unchanged.
     */
    @Subscriber(tag = "update_page_status")
    public void getUserInfo(int type) {
        // The request is bound to the fragment's DESTROY event, so a reply that arrives after
        // destruction never reaches the view.
        mModel.getUser().compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY)).subscribe(new ResponseSubscriber<User>(this) {

            @Override
            public void onNext(User data) {
                // A null user skips the save and the analytics sign-in, but the refresh event and
                // the type switch below still run.
                if (data != null){
                    UserManager.saveUser(data);
                    MobclickAgent.onProfileSignIn(data.getId());
                }
                // Posted on every successful fetch, even with a null user, so "refresh_withdraw"
                // listeners reload each time.
                EventBus.post("refresh_withdraw", null);
                if (type == 0){
                    mRootView.setType(0);
                }else if (type == 1){
                    mRootView.setType(1);
                }else if (type == 2){
                    mRootView.setType(2);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Binds a phone number with an SMS code. UserManager.checkPhone and checkVerifyCode run before
     * the request is built; if either throws, the catch below shows the exception's message and no
     * request is sent.
     */
    public void bindAccount(String phoneKey, String captcha) {
        try {
            mModel.bindAccount(UserManager.checkPhone(phoneKey), UserManager.checkVerifyCode(captcha))
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView) {

                        @Override
                        public void onNext(AccountBind data) {
                            if (data != null) {
                                // A non-empty bind token means confirmation is needed: the dialog
                                // shows the bind user's nick name, last login time and gold, and
                                // its right button calls the dialog's own bindAccount().
                                if (!TextUtils.isEmpty(data.getBind_token())) {
                                    AccountBindUser user = data.getBind_user();
                                    // With a bind token but no bind user, nothing follows: no
                                    // dialog and no user reload.
                                    if (user != null) {
                                        AccountBindingDialog bindingDialog = ManagerHolder.getInstance().getAdManager().
                                                getAccountBindingDialog(user.getNick_name(), user.getLast_login_time(),
                                                        user.getGold(), data.getBind_token());
                                        bindingDialog.setRightClickListener(view -> bindingDialog.bindAccount());
                                        bindingDialog.showDialog(mRootView.getDialogFragmentManager());
                                    }
                                } else {
                                    // Without a bind token, a non-empty token replaces the saved
                                    // one and "refresh_main_child" is posted; the user is reloaded
                                    // with type 0 either way.
                                    if (!TextUtils.isEmpty(data.getToken())) {
                                        Token token = new Token();
                                        token.setToken(data.getToken());
                                        UserManager.saveToken(token);
                                        EventBus.post("refresh_main_child", null);
                                    }
                                    getUserInfo(0);
                                }
                            }else{
                                // A null reply also reloads the user with type 0.
                                getUserInfo(0);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            mRootView.showMessage(e.getMessage());
        }
    }

    /**
     * Follows the same flow as bindAccount, but the account comes from getAccountBindByActivity
     * with the host activity. The confirm button calls bindAccountWithType(2), and each reload
     * uses type 2. There is no try/catch here.
     */
    public void bindAlipay(){
        mModel.getAccountBindByActivity(mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView) {

                    @Override
                    public void onNext(AccountBind accountBind) {
                        if (accountBind != null) {
                            if (!TextUtils.isEmpty(accountBind.getBind_token())) {
                                AccountBindUser user = accountBind.getBind_user();
                                if (user != null) {
                                    AccountBindingDialog bindingDialog = ManagerHolder.getInstance().getAdManager().
                                            getAccountBindingDialog(user.getNick_name(), user.getLast_login_time(),
                                                    user.getGold(), accountBind.getBind_token());
                                    bindingDialog.setRightClickListener(view -> bindingDialog.bindAccountWithType(2));
                                    bindingDialog.showDialog(mRootView.getDialogFragmentManager());
                                }
                            } else {
                                if (!TextUtils.isEmpty(accountBind.getToken())) {
                                    Token token = new Token();
                                    token.setToken(accountBind.getToken());
                                    UserManager.saveToken(token);
                                    EventBus.post("refresh_main_child", null);
                                }
                                getUserInfo(2);
                            }
                        }else{
                            getUserInfo(2);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Follows the same flow with getAccountBind(activity, 2). The confirm button calls
     * bindAccountWithType(1), and each reload uses type 1.
     */
    public void bindWeChat(){
        mModel.getAccountBind(mRootView.getActivity(),2)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView) {

                    @Override
                    public void onNext(AccountBind accountBind) {
                        if (accountBind != null) {
                            if (!TextUtils.isEmpty(accountBind.getBind_token())) {
                                AccountBindUser user = accountBind.getBind_user();
                                if (user != null) {
                                    AccountBindingDialog bindingDialog = ManagerHolder.getInstance().getAdManager().
                                            getAccountBindingDialog(user.getNick_name(), user.getLast_login_time(),
                                                    user.getGold(), accountBind.getBind_token());
                                    bindingDialog.setRightClickListener(view -> bindingDialog.bindAccountWithType(1));
                                    bindingDialog.showDialog(mRootView.getDialogFragmentManager());
                                }
                            } else {
                                if (!TextUtils.isEmpty(accountBind.getToken())) {
                                    Token token = new Token();
                                    token.setToken(accountBind.getToken());
                                    UserManager.saveToken(token);
                                    EventBus.post("refresh_main_child", null);
                                }
                                getUserInfo(1);
                            }
                        }else{
                            getUserInfo(1);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * The type sent is one more than the one passed in: 0 goes out as 1 and 1 as 2.
     */
    public void withdraw(int type, WithdrawPackage withdraw){
        // Fetch a risk-control token first; the withdrawal is submitted with it
        WatchMan.setSeniorCollectStatus(true);
        // The callback runs once the token is ready; it logs the result code and message, then
        // submits with whatever token came back.
        WatchMan.getToken((code, msg, token) -> {
            LogUtils.d("Register OnResult, code = " + code
                    + " msg = " + msg);
            submitWithdraw(type + 1,withdraw.getId(), withdraw.getMoney(), withdraw.getTransfer_fee_rate(), withdraw.getMoney(), token);
        });
        WatchMan.setSeniorCollectStatus(false);

    }

    /**
     * Sends the package id, the adjusted type and the token through getBalance; the returned
     * Double is not used. On success the view gets the caller's own values, and on failure the
     * server message goes to showAccount.
     */
    private void submitWithdraw(int type, String id, double money, float rate, double taccount, String token) {
        mModel.getBalance(id, type, token).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Double>(this, mRootView, false) {
                    @Override
                    public void onNext(Double data) {
                        // The rate is shown as a percent string. For example, 0.5f becomes "50.0",
                        // while zero or a negative rate becomes an empty string.
                        mRootView.showWithdrawResult(money, rate <= 0 ? "" : String.valueOf(rate * 100), taccount);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showAccount(msg);
                    }
                });
    }

    /**
     * Requests an SMS code for key. On success it shows a message and, if a button was given,
     * starts its countdown; with a null button only the message shows. It uses bindToLifecycle,
     * unlike the DESTROY-bound calls above, so it ends at the lifecycle event matching when it was
     * subscribed.
     */
    public void sendCaptcha(String key, @CaptchaType.Val int type, CaptchaButton button) {
        mModel.submitAccount(key, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {

                    @Override
                    public void onNext(Response data) {
                        mRootView.showMessage("短信验证码已发送");
                        if (button != null) {
                            button.startCountdown();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
