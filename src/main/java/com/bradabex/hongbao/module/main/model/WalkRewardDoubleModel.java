/*
 * Holds the repository manager and the injected Gson, Application and TTAdModel for
 * UnionAdPopupContract.Model, with no requests of its own; onDestroy runs the base cleanup first
 * and then clears gson and application.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.UnionAdPopupContract;
import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class WalkRewardDoubleModel extends BaseModel implements
        UnionAdPopupContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    TTAdModel ttAdModel;

    @Inject
    public WalkRewardDoubleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
