/*
 * Makes no network calls of its own. It only satisfies the place contract and carries the injected
 * Gson and Application, which onDestroy releases after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.PublishAddLocationContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PublishAddLocationModel extends BaseModel implements PublishAddLocationContract.PlaceModel {

    @Inject Gson gson;
    @Inject Application application;

    /**
     * The repository manager goes to BaseModel, which holds it for subclasses as
     * mRepositoryManager.
     */
    @Inject
    public PublishAddLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
