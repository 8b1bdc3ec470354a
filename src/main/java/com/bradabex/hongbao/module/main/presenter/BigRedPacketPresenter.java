/*
 * Fragment-scoped presenter that loads one feed item through FeedDetailActionContract's model and
 * shows it. loadFeed passes the view's activity, companyId and position to loadFeedDetail, binds
 * the request to the view lifecycle and forwards the Feed to showFeedDetail. A failure produces no
 * view call. onDestroy runs the base teardown and then clears the injected fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract2.FeedDetailActionContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BigRedPacketPresenter extends BasePresenter<FeedDetailActionContract.Model, FeedDetailActionContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    public BigRedPacketPresenter(FeedDetailActionContract.Model model, FeedDetailActionContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadFeed(String companyId,int position) {
        // getActivity is called on mRootView before subscribing, so the view must still be
        // attached when loadFeed runs.
        mModel.loadFeedDetail(mRootView.getActivity(),companyId,position)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Feed>(this) {
                    @Override
                    public void onNext(Feed feed) {
                        mRootView.showFeedDetail(feed);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
