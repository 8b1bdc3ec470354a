/*
 * Model whose only request, getHelpStatus, is delegated to a TaskModel that this class builds
 * itself. Gson and application are injected by Dagger and cleared in onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.main.model.TaskModel;
import com.bradabex.hongbao.contract3.FeedbackContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QRCodeModel extends BaseModel implements FeedbackContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    private TaskModel taskModel;

    @Inject
    public QRCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The TaskModel is created directly, not injected, and shares this model's repository
        // manager.
        this.taskModel = new TaskModel(repositoryManager);
    }

    @Override
    public Observable<Response> getHelpStatus() {
        // Returns TaskModel's claimSign observable unchanged, with the fixed argument shown and no
        // further transform here.
        return taskModel.claimSign("11");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
