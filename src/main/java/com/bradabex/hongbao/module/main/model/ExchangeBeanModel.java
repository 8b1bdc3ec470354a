/*
 * Fragment-scoped model for the Login contract that makes no requests. It passes the repository
 * manager to BaseModel and clears the injected Gson and Application in onDestroy after the base
 * teardown.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.Login;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ExchangeBeanModel extends BaseModel implements Login.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExchangeBeanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
