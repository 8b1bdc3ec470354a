/*
 * Fragment-scoped model that loads paged Feed lists from FeedApi.getPasteRecordList, filtered by a
 * status string. It returns the Retrofit Observable directly and clears its injected Gson and
 * Application in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract2.FeedListContract;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FeedListModel extends BaseModel implements FeedListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FeedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Feed>> getFeeds(String status, int page) {
        // Unlike the other models here, this one applies no ResponseTransformer. The caller
        // receives the Observable exactly as FeedApi.getPasteRecordList returns it, with status
        // and page unchanged.
        return mRepositoryManager
                .obtainRetrofitService(FeedApi.class)
                .getPasteRecordList(status, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
