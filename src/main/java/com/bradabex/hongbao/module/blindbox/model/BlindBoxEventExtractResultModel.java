/*
 * Holds only the injected Gson and Application for BlindBoxShareContract, one instance per
 * fragment Dagger scope, and makes no requests of its own. onDestroy runs the BaseModel teardown
 * and then nulls both fields, so they must not be used afterwards.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxShareContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BlindBoxEventExtractResultModel extends BaseModel implements BlindBoxShareContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxEventExtractResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
