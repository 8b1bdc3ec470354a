package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.feature.main.contract.TiredContract;
import com.google.gson.Gson;
import com.jess.arms.b.c.b;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Holds only the injected Gson and Application and issues no requests.
 */
@b
public class TiredModel extends BaseModel implements TiredContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TiredModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
