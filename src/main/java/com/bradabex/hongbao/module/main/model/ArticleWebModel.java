/*
 * Fills the SettingsContract model role with no requests of its own. It passes the repository
 * manager to BaseModel, takes Gson and Application through field injection, and nulls both in
 * onDestroy once the base class has torn down.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.SettingsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ArticleWebModel extends BaseModel implements SettingsContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ArticleWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
