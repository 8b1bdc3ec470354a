/*
 * Activity-scoped MVP model for DownApkContract. Besides the repository manager handed to
 * BaseModel, it holds only an injected Gson and Application, and it adds no data methods of its
 * own.
 */
package com.bradabex.hongbao.module.task.model;

import android.app.Application;

import com.bradabex.hongbao.task.downapk.contract.DownApkContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class DownApkListModel extends BaseModel implements DownApkContract.Model
{

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public DownApkListModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. After that both injected fields are nulled, so any later
        // read of gson or application sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
