/*
 * Implements SplashContract.Model with no request methods. It only holds the injected Gson and
 * Application and releases them on destroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.contract3.SplashContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyCollectModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after the base cleanup leaves the model holding no references.
        this.gson = null;
        this.application = null;
    }

}
