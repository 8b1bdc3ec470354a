/*
 * Sends a like toggle for a feed item through FeedApi and returns the ResponseTransformer-wrapped
 * response. Unlike most models here, it carries no scope annotation.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LikeModel extends BaseModel implements CheckInContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public LikeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * liked is the current state: a value of 1 sends 0 to addLike, and any other value, such as 0,
     * sends 1, so each call asks for the opposite state.
     */
    @Override
    public Observable<Response> submitCheckIn(String id, int liked) {
        return mRepositoryManager.obtainRetrofitService(FeedApi.class)
                .addLike(id, liked == 1 ? 0 : 1)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
