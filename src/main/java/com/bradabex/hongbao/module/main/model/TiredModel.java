/*
 * Holds the repository manager and the injected Gson and Application for TiredContract.Model, with
 * no requests of its own; onDestroy runs the base cleanup first and then clears both injected
 * fields.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.TiredContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TiredModel extends BaseModel implements TiredContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TiredModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
