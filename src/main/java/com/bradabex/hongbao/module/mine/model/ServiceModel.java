/*
 * Fragment-scoped model with no requests. It keeps the injected gson and application fields and
 * drops them in onDestroy, after BaseModel has torn down.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.contract3.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 功能：我的服务页面逻辑处理
 */
@FragmentScope
public class ServiceModel extends BaseModel implements EmptyContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
