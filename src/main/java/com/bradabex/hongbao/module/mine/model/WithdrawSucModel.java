/*
 * Activity-scoped model with no requests of its own. It holds the injected gson and application
 * fields and releases them in onDestroy, after BaseModel's teardown.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.contract3.PermissionContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WithdrawSucModel extends BaseModel implements PermissionContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WithdrawSucModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
