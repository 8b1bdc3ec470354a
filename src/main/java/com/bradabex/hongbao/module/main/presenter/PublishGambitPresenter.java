/*
 * Loads and searches topic lists for the view. loadGambits fetches the full list. searchGambits
 * fetches page 1 for a keyword and may switch on load-more. loadGambitPage fetches later pages and
 * passes them to showGambitList. The first two forward the caller's select flag to
 * showPublishGambits unchanged. Every stream is bound to the activity's DESTROY event so responses
 * arriving after the screen is destroyed are dropped, and onDestroy releases the injected helpers.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.PublishGambitContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PublishGambitPresenter extends BasePresenter<PublishGambitContract.Model, PublishGambitContract.PublishGambitView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public PublishGambitPresenter(PublishGambitContract.Model model, PublishGambitContract.PublishGambitView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup so the injected helpers are not held past the activity.
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 加载全部话题
     */
    public void loadGambits(boolean select) {
        // Unlike the search methods this takes no keyword or page; the select flag is only passed
        // through to the view.
        mModel.getAllGambits().compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<PublishGambit>>(this) {
                    @Override
                    public void onNext(List<PublishGambit> publishGambits) {
                        mRootView.showPublishGambits(publishGambits, select);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void searchGambits(String keyword, RefreshLayout refreshLayout, boolean select) {
        // A new search always restarts at page 1; later pages for the same keyword come from
        // loadGambitPage.
        mModel.getPublishGambits(keyword, 1)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<PublishGambit>>(this) {

                    @Override
                    public void onNext(List<PublishGambit> publishGambits) {
                        // Load-more is switched on only when the first page has items; an empty
                        // result leaves the current load-more setting as it was, since nothing
                        // here turns it off.
                        if (null != refreshLayout && !CollectionUtils.isEmpty(publishGambits)) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        mRootView.showPublishGambits(publishGambits, select);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadGambitPage(String keyword, int page, RefreshLayout refreshLayout) {
        mModel.getPublishGambits(keyword, page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<PublishGambit>>(this) {

                    @Override
                    public void onNext(List<PublishGambit> publishGambits) {
                        // The footer is closed as successful whatever the page size;
                        // showGambitList alone decides how the new page is shown.
                        if (null != refreshLayout) {
                            refreshLayout.finishLoadMore();
                        }
                        mRootView.showGambitList(publishGambits);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (null != refreshLayout) {
                            // false marks the load as failed so the same page can be requested
                            // again.
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

}
