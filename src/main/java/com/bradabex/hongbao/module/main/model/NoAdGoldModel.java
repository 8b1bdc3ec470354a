/*
 * Fragment-scoped model with no data calls beyond BaseModel; its only work is clearing the
 * injected Gson and Application in onDestroy after the base cleanup runs.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.Splash;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class NoAdGoldModel extends BaseModel implements Splash.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public NoAdGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
