/*
 * Loads a Feed for a user id from FeedApi for FeedActionContract.Model, passing the response
 * through ResponseTransformer. Being ActivityScope, one instance is reused within that scoped
 * component, and onDestroy clears the injected Gson and Application after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract2.FeedActionContract;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WelfareRedPacketModel extends BaseModel implements FeedActionContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WelfareRedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * uid is forwarded unchanged to getFeed, with one request for each subscription.
     */
    @Override
    public Observable<Feed> loadFeedAction(Activity context, String uid) {
        return mRepositoryManager.obtainRetrofitService(FeedApi.class)
                .getFeed(uid)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
