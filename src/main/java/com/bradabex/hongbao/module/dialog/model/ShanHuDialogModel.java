/*
 * Fragment-scoped MVP model for the coral ad contract. Gson and the Application are injected into
 * fields after construction, and onDestroy drops both.
 */
package com.bradabex.hongbao.module.dialog.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.CoralAdContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class ShanHuDialogModel extends BaseModel implements CoralAdContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShanHuDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are null after destroy, so the model should not be used past that point.
        this.gson = null;
        this.application = null;
    }
}
