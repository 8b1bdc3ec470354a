package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponDetailContract;
import com.google.gson.Gson;
import com.jess.arms.b.c.b;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Adds nothing to the contract beyond onDestroy. That call drops gson and application, so the
 * model must not be used afterwards.
 */
@b
public class BlindBoxRuleModel extends BaseModel implements BlindBoxCouponDetailContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxRuleModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
