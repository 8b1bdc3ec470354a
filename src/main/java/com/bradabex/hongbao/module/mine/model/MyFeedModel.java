/*
 * Loads one page of a user's Feed list through MineService.getMyHbList for the FeedContract
 * screen. ResponseTransformer is applied and there is no local mapping.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract3.FeedContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped, unlike the activity-scoped models beside it, so its lifetime follows a fragment
 * component.
 */
@FragmentScope
public class MyFeedModel extends BaseModel implements FeedContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyFeedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Feed>> getFeeds(String userId, int vt) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMyHbList(userId, vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
