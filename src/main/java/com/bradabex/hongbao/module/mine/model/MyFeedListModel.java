/*
 * Loads the current user's profile through MineService.getUserInfo for the UserInfoContract
 * screen. The response passes through ResponseTransformer, and injected references are dropped on
 * destroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.UserInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyFeedListModel extends BaseModel implements UserInfoContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyFeedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> getUser() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
