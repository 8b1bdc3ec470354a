/*
 * Activity-scoped model with no requests of its own. It only holds the injected gson and
 * application fields and clears them in onDestroy, after BaseModel's own teardown.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.contract3.ActivityContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class QuestionDetailsModel extends BaseModel implements ActivityContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public QuestionDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
