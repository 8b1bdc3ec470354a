/*
 * Loads a feed item for a detail fragment: loadFeed calls FeedApi.openHb with the feed id and
 * emits the returned Feed after ResponseTransformer. No state is kept besides the injected
 * objects, which onDestroy clears.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract2.FeedDetailContract;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RedPacketModel extends BaseModel implements FeedDetailContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public RedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Each subscription sends a new openHb request for feedId, so subscribing twice makes two
     * requests.
     */
    @Override
    public Observable<Feed> loadFeed(final String feedId) {
        return mRepositoryManager
                .obtainRetrofitService(FeedApi.class)
                .openHb(feedId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
