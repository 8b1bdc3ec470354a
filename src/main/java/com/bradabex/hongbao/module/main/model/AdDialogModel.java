/*
 * Serves as the model for UnionAdDialogContract and makes no requests of its own. It holds the
 * repository manager given to BaseModel plus the injected Gson and Application, and onDestroy
 * drops those two after the base teardown.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.UnionAdDialogContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class AdDialogModel extends BaseModel implements UnionAdDialogContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AdDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
