/*
 * Supplies pages of Feed items to a paged-list base presenter for a fragment, filtered by the feed
 * type the view reports. createObservable is the hook it overrides to turn a page number into a
 * model request.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract2.FeedListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FeedListPresenter extends BaseListPresenter<Feed, FeedListContract.Model, FeedListContract.FeedView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FeedListPresenter(FeedListContract.Model model, FeedListContract.FeedView view) {
        super(model, view);
    }

    @Override
    protected Observable<List<Feed>> createObservable(int page) {
        return mModel.getFeeds(mRootView.getFeedType(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
