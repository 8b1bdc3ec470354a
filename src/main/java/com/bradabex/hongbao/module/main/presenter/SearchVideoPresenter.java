/*
 * Pages video search results by keyword into a fragment's list. One method serves pull-to-refresh
 * and one serves load-more. Both send the same request with the fixed category string "3" and
 * differ only in which RefreshLayout state they close and which view method receives the list.
 * Requests end at the fragment's DESTROY event, and the presenter keeps no page counter, so
 * callers pass the page.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.contract2.CommunityListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SearchVideoPresenter extends BasePresenter<CommunityListContract.Model, CommunityListContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SearchVideoPresenter(CommunityListContract.Model model, CommunityListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Refresh results go to showCommunities after finishRefresh. A failure calls
     * finishRefresh(false) and leaves the list as it was; a null layout skips only the finishing
     * step.
     */
    public void refreshVideos(String keyword, int page, final RefreshLayout refreshLayout) {
        mModel.loadCommunityDetails(keyword, "3", page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommunityDetails>(this) {
                    @Override
                    public void onNext(CommunityDetails communityDetails) {
                        if( refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }

                        mRootView.showCommunities(communityDetails.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if( refreshLayout != null){
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Load-more results go to appendCommunities after finishLoadMore. On failure,
     * finishLoadMore(false) stops the footer and no page is added to the view.
     */
    public void loadMoreVideos(String keyword, int page, final RefreshLayout refreshLayout) {

        mModel.loadCommunityDetails(keyword, "3", page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommunityDetails>(this) {
                    @Override
                    public void onNext(CommunityDetails communityDetails) {
                        if( refreshLayout != null){
                            refreshLayout.finishLoadMore();
                        }

                        mRootView.appendCommunities(communityDetails.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if( refreshLayout != null){
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
}
