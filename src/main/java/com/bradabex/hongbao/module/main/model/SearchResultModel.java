/*
 * Holds an injected Gson and Application for a screen bound to the login contract and makes no
 * requests of its own. On destroy it runs the base cleanup first and then drops both references.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.LoginContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SearchResultModel extends BaseModel implements LoginContract.Model{

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
