package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.feature.main.contract.TaskSignContract;
import com.google.gson.Gson;
import com.jess.arms.b.c.b;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Holds only the injected Gson and Application and issues no requests of its own.
 */
@b
public class TaskSignModel extends BaseModel implements TaskSignContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TaskSignModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
