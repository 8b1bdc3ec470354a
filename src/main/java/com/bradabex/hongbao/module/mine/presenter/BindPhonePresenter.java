/*
 * Handles binding a phone number. UserManager validates the number and verification code, the
 * contract model sends them, and the response either opens AccountBindingDialog or leads to saving
 * the returned token and refetching the user. The refetch goes through getUserInfo(0), which ends
 * in the view's onUserUpdated. The bind request follows the view's lifecycle through
 * bindToLifecycle, while the user refetch stops at the activity's DESTROY event.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AccountBindUser;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;
import com.bradabex.hongbao.contract3.AccountBindContract;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class BindPhonePresenter extends BasePresenter<AccountBindContract.Model, AccountBindContract.View2> {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindPhonePresenter(AccountBindContract.Model model, AccountBindContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Reacts only to status 0, the value bindPhone passes. AccountManagerPresenter handles the
     * same event tag for nonzero values, so the posted status decides which presenter refetches.
     */
    @Subscriber(tag = "update_page_status")
    public void getUserInfo(int status) {
        if (status == 0) {
            mModel.getUser().compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<User>(this) {

                @Override
                public void onNext(User user) {
                    if (user != null) {
                        UserManager.saveUser(user);
                        MobclickAgent.onProfileSignIn(user.getId());
                    }
                    // Called even when the returned user is null, so the view gets a chance to
                    // redraw after every successful fetch.
                    mRootView.onUserUpdated();
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void bindPhone(String phoneNum, String verCode) {
        try {
            // checkPhone and checkVerifyCode run before anything is sent. If either throws, the
            // catch below shows the exception's message and no request starts.
            mModel.bindAccount(UserManager.checkPhone(phoneNum), UserManager.checkVerifyCode(verCode))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView) {
                        @Override
                        public void onNext(AccountBind accountBind) {
                            if (accountBind != null) {
                                // With a bind token, the dialog describes bind_user, and its right
                                // button calls bindAccount() without a type. A null bind_user
                                // means no dialog and no refetch.
                                if (!TextUtils.isEmpty(accountBind.getBind_token())) {
                                    AccountBindUser bind_user = accountBind.getBind_user();
                                    if (bind_user != null) {
                                        AccountBindingDialog dialog = ManagerHolder.getInstance().getAdManager().getAccountBindingDialog(bind_user.getNick_name(), bind_user.getLast_login_time(), bind_user.getGold(), accountBind.getBind_token());
                                        dialog.setRightClickListener(v -> {
                                            dialog.bindAccount();
                                        });
                                        dialog.showDialog(mRootView.provideFragmentManager());
                                    }
                                } else {
                                    // The token is saved and "refresh_main_child" posted before
                                    // the refetch is started.
                                    if (!TextUtils.isEmpty(accountBind.getToken())) {
                                        Token token = new Token();
                                        token.setToken(accountBind.getToken());
                                        UserManager.saveToken(token);
                                        EventBus.post("refresh_main_child", null);
                                    }
                                    getUserInfo(0);
                                }
                            } else {
                                getUserInfo(0);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown synchronously while the request is set up land here, such as
            // those from the two checks.
            mRootView.showMessage(e.getMessage());
        }
    }
}
