package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.feature.main.contract.WalkRewardContract;
import com.google.gson.Gson;
import com.jess.arms.b.c.b;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Holds only the injected Gson and Application and issues no requests of its own.
 */
@b
public class WalkRewardModel extends BaseModel implements
        WalkRewardContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WalkRewardModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
