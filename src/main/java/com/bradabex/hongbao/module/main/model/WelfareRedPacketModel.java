package com.bradabex.hongbao.module.main.model;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.feature.main.contract.WelfareRedPacketContract;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.google.gson.Gson;
import com.jess.arms.b.c.a;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads one user's feed through FeedApi for the welfare red packet screen.
 */
@a
public class WelfareRedPacketModel extends BaseModel implements WelfareRedPacketContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WelfareRedPacketModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Feed> loadFeedAction(Activity context, String uid) {
        return a_5.a(FeedApi.class)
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
