/*
 * Implements BlankContract.Model with no request methods. It only keeps the injected Gson and
 * Application until destroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.contract3.BlankContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyLikeModel extends BaseModel implements BlankContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyLikeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after the base cleanup leaves no references held by the model.
        this.gson = null;
        this.application = null;
    }
}
