/*
 * Turns a login Token stream into the logged-in User: it stores the token, closes the one-click
 * login page, and then either sends the user to forced binding or loads the user profile. Work is
 * subscribed on the io scheduler and results are observed on the main thread. After each user
 * arrives, the login activity is finished and two app events are posted.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Activity;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.bradabex.hongbao.module.main.model.MineModel;
import com.bradabex.hongbao.module.main.presenter.MainPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserLoginTransformer implements ObservableTransformer<Token, User> {

    private IRepositoryManager appSupport;
    private Activity activity;

    public UserLoginTransformer(IRepositoryManager repositoryManager, Activity activity) {
        this.appSupport = repositoryManager;
        this.activity = activity;
    }

    /**
     * The token is saved before the binding checks, so a token that leads to forced binding still
     * stays stored. Phone binding is checked first: with both flags set, toForceBind(1) runs and
     * the WeChat check is never reached.
     */
    @Override
    public ObservableSource<User> apply(Observable<Token> upstream) {
        return upstream
                .filter(token -> {
                    // 登录成功保存token，关闭登录页
                    UserManager.saveToken(token);
                    SharedPrefsCache.getInstance().saveToken(token);
                    PhoneNumberAuthHelper authHelper = MainPresenter.authHelper;
                    if (authHelper != null) {
                        authHelper.hideLoginLoading(); //一键登录loading 消失
                        MainPresenter.authHelper.quitLoginPage();   //调用此接口，关闭授权页面
                    }
                    // 判断是否需要绑定
                    AccountNavigator navigator = ManagerHolder.getInstance().getAccountNavigator();
                    if (token.isNeed_bind_phone()) {
                        if (null != activity) {
                            activity.finish();
                        }

                        navigator.toForceBind(1);
                        // Returning false drops the token, so no user is loaded and the subscriber
                        // sees only completion.
                        return false;
                    }

                    if (token.isNeed_bind_wechat()) {
                        if (null != activity) {
                            activity.finish();
                        }
                        navigator.toForceBind(2);
                        return false;
                    }
                    // Only tokens that need no binding reach loadUser.
                    return true;
                })
                .flatMap(response -> new MineModel(appSupport).loadUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(user -> {
                    if (null != activity) {
                        activity.finish();
                    }
                    EventBus.post("refresh_main_child", null);
                    EventBus.post("show_friend_help_dialog", null);
                });
    }
}
