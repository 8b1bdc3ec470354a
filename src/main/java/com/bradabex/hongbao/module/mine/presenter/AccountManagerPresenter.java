/*
 * Drives account binding: it binds WeChat or Alipay through AccountBindModel, unbinds through the
 * contract model, and refetches the cached user afterwards. Each request is tied to the activity's
 * DESTROY event, so results arriving after that are dropped. Both bind flows end the same way: a
 * non-empty bind token opens AccountBindingDialog. Otherwise any returned token is saved, and
 * getUserInfo refetches the user with status 1 for WeChat or 2 for Alipay. The onFailure overrides
 * here are all empty.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AccountBindUser;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;
import com.bradabex.hongbao.contract3.RedPacketContract;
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
public class AccountManagerPresenter extends BasePresenter<RedPacketContract.Model, RedPacketContract.View2> {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    AccountBindModel accountBindModel;

    @Inject
    public AccountManagerPresenter(RedPacketContract.Model model, RedPacketContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Reached both by direct calls and through the "update_page_status" event. Status 0 does
     * nothing. Status 1 reports a WeChat bind, and any other nonzero value, such as 2, reports an
     * Alipay bind, once the user has been fetched again.
     */
    @Subscriber(tag = "update_page_status")
    public void getUserInfo(int status) {
        if (status != 0) {
            accountBindModel.fetchUser().compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<User>(this) {

                @Override
                public void onNext(User user) {
                    if (user != null) {
                        // A null user skips caching and the analytics sign-in, but the withdraw
                        // refresh and the success message below still happen.
                        UserManager.saveUser(user);
                        MobclickAgent.onProfileSignIn(user.getId());
                    }
                    EventBus.post("refresh_withdraw", null);
                    if (status == 1) {
                        mRootView.showMessage("绑定微信成功");
                        mRootView.setType(1);
                    } else {
                        mRootView.showMessage("绑定支付宝成功");
                        mRootView.setType(2);
                    }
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

    /**
     * Type 1 clears the WeChat flag and type 2 the Alipay flag on the cached user. Other values
     * still send the request but change no flag.
     */
    public void unbindAccount(int type) {
        mModel.getResponse(type).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Response>(this) {

            @Override
            public void onNext(Response response) {
                User user = UserManager.getUser();
                // Without a cached user no flag changes and no toast shows, yet showCount still
                // runs, so the view updates either way. The flag is changed on the returned User
                // object; this method does not call saveUser.
                if (user != null) {
                    if (type == 1) {
                        user.setBindWx(false);
                    } else if (type == 2) {
                        user.setBindAli(false);
                    }
                    ToastUtils.showShort("解绑成功！");
                }
                mRootView.showCount(type);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * Alipay flow: fetches bind info for the current activity and ends either in a confirmation
     * dialog or in a user refetch with status 2.
     */
    public void bindAlipay() {
        accountBindModel.fetchAccountBindInfo(mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView) {
                    @Override
                    public void onNext(AccountBind accountBind) {
                        if (accountBind != null) {
                            // A non-empty bind token leads to a dialog showing bind_user's nick
                            // name, last login time and gold, and its right button binds with type
                            // 2. If bind_user is null, no dialog is shown and no refetch happens.
                            if (!TextUtils.isEmpty(accountBind.getBind_token())) {
                                AccountBindUser bind_user = accountBind.getBind_user();
                                if (bind_user != null) {
                                    AccountBindingDialog dialog = ManagerHolder.getInstance().getAdManager().getAccountBindingDialog(bind_user.getNick_name(), bind_user.getLast_login_time(), bind_user.getGold(), accountBind.getBind_token());
                                    dialog.setRightClickListener(v -> {
                                        dialog.bindAccountWithType(2);
                                    });
                                    dialog.showDialog(mRootView.provideFragmentManager());
                                }
                            } else {
                                // A returned login token replaces the stored one and
                                // "refresh_main_child" is posted before the user is refetched.
                                if (!TextUtils.isEmpty(accountBind.getToken())) {
                                    Token token = new Token();
                                    token.setToken(accountBind.getToken());
                                    UserManager.saveToken(token);
                                    EventBus.post("refresh_main_child", null);
                                }
                                getUserInfo(2);
                            }
                        } else {
                            getUserInfo(2);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * WeChat flow with the same shape as bindAlipay, but it uses type 1 for the dialog and the
     * refetch and adds an optional invite popup.
     */
    public void bindWeChat() {
        accountBindModel.fetchAccountBind(mRootView.getActivity(), 2)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView) {
                    @Override
                    public void onNext(AccountBind accountBind) {
                        if (accountBind != null) {
                            if (!TextUtils.isEmpty(accountBind.getBind_token())) {
                                AccountBindUser bind_user = accountBind.getBind_user();
                                if (bind_user != null) {
                                    AccountBindingDialog dialog = ManagerHolder.getInstance().getAdManager().getAccountBindingDialog(bind_user.getNick_name(), bind_user.getLast_login_time(), bind_user.getGold(), accountBind.getBind_token());
                                    dialog.setRightClickListener(v -> {
                                        dialog.bindAccountWithType(1);
                                    });
                                    dialog.showDialog(mRootView.provideFragmentManager());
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
                            // Checked after either branch, including when the dialog path was
                            // taken, but skipped for a null response. invite_reward must be a
                            // plain integer string, since Integer.parseInt throws on anything
                            // else; "50", for example, becomes showPage(50).
                            if (accountBind.getShow_invite_pop() == 1 && !TextUtils.isEmpty(accountBind.getInvite_reward())) {
                                mRootView.showPage(Integer.parseInt(accountBind.getInvite_reward()));
                            }
                        } else {
                            getUserInfo(1);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
