/*
 * Loads one page of users of a given type from MineService.getFansList. Unlike the other models
 * here, it returns the result without ResponseTransformer, so the service's items and errors reach
 * the caller unchanged.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.UserTypeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FollowListModel extends BaseModel implements UserTypeContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FollowListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsersByType(int userType, int page) {
        // The argument order matches the service: userType first, then page.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getFansList(userType, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
