/*
 * Holds an injected Gson and Application for a screen bound to the union ad page contract and
 * makes no requests of its own. On destroy it runs the base cleanup and then drops both
 * references.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.UnionAdPage;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SignDialogModel extends BaseModel implements UnionAdPage.UnionAdPageModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SignDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
