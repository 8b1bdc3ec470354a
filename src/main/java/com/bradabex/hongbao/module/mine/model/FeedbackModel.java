/*
 * Loads the list of feedback types, and submits a feedback entry with a contact, the content and a
 * type id. Both go through MineService and ResponseTransformer. The injected Gson and Application
 * are held only until onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.FeedbackType;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.FeedbackTypeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackTypeContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<FeedbackType>> getFeedbackTypes() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getFeedbackTypes()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitFeedback(String contact, String content, int feedbackType) {
        // The arguments reach submitFeedback in the same order, and feedbackType is not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .submitFeedback(contact, content, feedbackType)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
