package com.bradabex.hongbao.module.mine.presenter;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract3.FeedContract;
import com.jess.arms.di.scope.FragmentScope;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyFeedPresenter extends BaseListPresenter<Feed, FeedContract.Model, FeedContract.View2> {

    @Inject
    public MyFeedPresenter(FeedContract.Model model, FeedContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Feed>> createObservable(int page) {
        return mModel.getFeeds(mRootView.getFeedType(), page);
    }

}
