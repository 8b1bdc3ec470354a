/*
 * Loads pages of gambit results into a fragment's list, either by keyword search or by a
 * keyword-free listing, each with a refresh and a load-more variant. Each method pairs one model
 * request with the RefreshLayout that triggered it, closing that layout's refresh or load-more
 * state as success or failure so its indicator stops. Refresh results go to appendGambits and
 * load-more results to showGambits; the view decides how each treats existing items. Requests end
 * at the fragment's DESTROY event, and no page counter is kept, so callers pass the page.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.SearchGambit;
import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SearchSitePresenter extends BasePresenter<GambitSearchContract.Model, GambitSearchContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SearchSitePresenter(GambitSearchContract.Model model, GambitSearchContract.View2 rootView) {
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
     * Keyword search with the fixed category string "5" for the given page. The layout is
     * optional: passing null skips the finishing step but still delivers results. On failure,
     * finishRefresh(false) marks the refresh as failed and leaves the list untouched.
     */
    public void refreshSearchGambits(String keyword, final int page, final RefreshLayout refreshLayout) {
        mModel.searchGambits( keyword,"5", page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<SearchGambit>(this) {
                    @Override
                    public void onNext(SearchGambit searchGambit) {
                        if( refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }

                        // The layout is finished before the view is updated. Refresh results go to
                        // appendGambits rather than showGambits, so keep this pairing in step with
                        // the view's methods.
                        mRootView.appendGambits(searchGambit.getList() );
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
     * Sends the same request as refreshSearchGambits, so the caller must pass the next page number
     * itself. It closes the layout's load-more state instead of its refresh state and hands
     * results to showGambits.
     */
    public void loadMoreSearchGambits(String keyword, final int page, final RefreshLayout refreshLayout) {
        mModel.searchGambits( keyword,"5", page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<SearchGambit>(this) {
                    @Override
                    public void onNext(SearchGambit searchGambit) {
                        if( refreshLayout != null){
                            refreshLayout.finishLoadMore();
                        }

                        mRootView.showGambits(searchGambit.getList() );
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if( refreshLayout != null){
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Keyword-free listing from loadSearchGambits for the given page, using the same finishing
     * order and view method as the keyword refresh.
     */
    public void refreshGambits(final int page, final RefreshLayout refreshLayout) {
        mModel.loadSearchGambits(page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<SearchGambit>(this) {
                    @Override
                    public void onNext(SearchGambit searchGambit) {
                        if( refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }

                        mRootView.appendGambits(searchGambit.getList() );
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
     * Load-more counterpart of refreshGambits. On failure, finishLoadMore(false) stops the footer
     * and no items are passed to the view.
     */
    public void loadMoreGambits( final int page, final RefreshLayout refreshLayout) {
        mModel.loadSearchGambits(page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<SearchGambit>(this) {
                    @Override
                    public void onNext(SearchGambit searchGambit) {
                        if( refreshLayout != null){
                            refreshLayout.finishLoadMore();
                        }

                        mRootView.showGambits(searchGambit.getList() );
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
