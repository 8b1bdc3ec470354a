package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.feature.main.contract.WalkRewardDoubleContract;
import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;
import com.jess.arms.b.c.b;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Holds the injected Gson, Application and TTAdModel and issues no requests of its own.
 */
@b
public class WalkRewardDoubleModel extends BaseModel implements
        WalkRewardDoubleContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    TTAdModel ttAdModel;

    @Inject
    public WalkRewardDoubleModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
