/*
 * Backs phone binding. bindAccount sends the phone and code to MineService.bindPhone. getUser
 * fetches the current user, stores it locally and signs its id into Umeng analytics. Both results
 * pass through ResponseTransformer.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.AccountBindContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends BaseModel implements AccountBindContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> getUser() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getUserInfo()
                .doOnNext(userInfo -> {
                    UserManager.saveUser(userInfo);
                    MobclickAgent.onProfileSignIn(userInfo.getId());
                })
                .compose(new ResponseTransformer<>());
    }

    /**
     * The first argument is fixed at 2; only phone and code come from the caller.
     */
    @Override
    public Observable<AccountBind> bindAccount(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .bindPhone(2, phone, code)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
