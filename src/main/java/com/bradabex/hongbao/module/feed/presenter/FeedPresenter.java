/*
 * Fetches a feed by id before opening its detail screen. drawFeed requests the feed, and on
 * success opens the detail through the banner manager, passing the same id twice along with
 * isFollowed and true. The optional dialog is dismissed on both success and failure.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.module.feed.ui.dialog.DrawFeedDialog;
import com.bradabex.hongbao.contract.FeedContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FeedPresenter extends BasePresenter<FeedContract.Model, FeedContract.Presenter> {

	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	AppManager appManager;

	@Inject
	public FeedPresenter(FeedContract.Model model, FeedContract.Presenter view) {
		super(model, view);
	}

	/**
	 * dialog may be null. The loaded Feed itself is not read; only the success of the request
	 * matters.
	 */
	public void drawFeed(DrawFeedDialog dialog, String id, boolean isFollowed) {
		mModel.requestFeed(id)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ResponseSubscriber<Feed>(this, mRootView) {
					@Override
					public void onNext(Feed feed) {
						ManagerHolder.getInstance().getBannerManager().openFeedDetail(id, id, isFollowed, true);
						if (dialog != null) {
							dialog.dismiss();
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}

}
