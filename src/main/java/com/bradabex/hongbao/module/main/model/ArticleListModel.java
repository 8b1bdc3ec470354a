/*
 * Serves as the model for DialogContract and has no data methods. It only keeps the repository
 * manager through BaseModel plus the injected Gson and Application, and it clears those two in
 * onDestroy after the base teardown.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.DialogContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ArticleListModel extends BaseModel implements DialogContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ArticleListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
