/*
 * Drives a detail screen whose list holds a FeedItemHeader, the feed and ads as plain Objects.
 * createObservable picks the source from the view's money value and the page number. loadFeed
 * stores hbShares so that loadAd can later pass it to the view, and it starts a countdown when the
 * view reports an ad as shown. addComment posts a reply.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.bean.FeedItemHeader;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract.CommentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FeedDetailPresenter extends BaseListPresenter<Object, CommentContract.Model, CommentContract.View2> {

	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	AppManager appManager;
	@Inject
	CodeModel codeModel;

	/**
	 * Copied from the feed in loadFeed when its type is 0 and read in loadAd's success callback,
	 * so loadAd passes 0 until a type-0 feed has loaded.
	 */
	private double hbShares;
	private int drawCountLimit;

	@Inject
	public FeedDetailPresenter(CommentContract.Model model, CommentContract.View2 view) {
		super(model, view);
	}

	@Override
	protected Observable<List<Object>> createObservable(int page) {
		double money = mRootView.getMoney();
		// The money check wins over the page number: with money 1.5 every page yields only the ad,
		// and with money 0 FIRST_PAGE loads the feed.
		if (money > 0.0) {
			return mModel.loadUnionAd(mRootView.getActivity())
					.map(unionAd -> {
						List<Object> list = new ArrayList<>();
						list.add(unionAd);
						return list;
					});
		}
		if (page == PageCounter.FIRST_PAGE) {
			if (UserManager.isVip()) {
				return loadFeed();
			} else {
				// The ad request starts only after the feed arrives, so the ad always follows the
				// header entries in the list.
				return loadFeed().flatMap(list -> mModel.loadUnionAd(mRootView.getActivity())
						.map(unionAd -> {
							// A null ad adds nothing, but hideLoading still runs.
							if (unionAd != null) {
								list.add(unionAd);
							}
							mRootView.hideLoading();
							return list;
						}));
			}
		}
		return null;
	}

	/**
	 * Requests the ad tagged FeedDouble with the hb_id fragment. On success it hides loading and
	 * passes hbShares to the view; a failure leaves the view unchanged.
	 */
	public void loadAd() {
		codeModel.loadAdWithFlag("FeedDouble", mRootView.getActivity(), true, buildHbIdParam())
				.compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
				.subscribe(new ResponseSubscriber<UnionAd>(this, mRootView, true) {
					@Override
					public void onNext(UnionAd unionAd) {
						mRootView.hideLoading();
						mRootView.setMoney(hbShares);
					}

					@Override
					public void onFailure(int code, String message) {

					}
				});

	}

	/**
	 * Trailing comma, so not a complete JSON object on its own. For example, feed id 42 gives
	 * "hb_id":"42",
	 */
	private String buildHbIdParam() {
		return "\"hb_id\":" + "\"" + mRootView.getFeedId() + "\"" + ",";
	}

	/**
	 * Bound to the view's lifecycle, and an error sets the duration to -1 before it reaches the
	 * subscriber.
	 */
	private Observable<List<Object>> loadFeed() {
		return mModel.loadFeed(mRootView.getActivity(), mRootView.getFeedId())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.map(feed -> {
					// Type 0 stores the draw limit and hbShares and keeps the feed out of the
					// list; any other type adds the feed after the header and marks the view as
					// followed.
					boolean opening = feed.getType() == 0;
					if (opening) {
						drawCountLimit = UserManager.getTodayVideoCount();
						hbShares = feed.getHb_shares();
						if (mRootView.isAdShown()) {
							UmengTracker.getInstance().onFeedDrawn(feed);
						}
					}
					mRootView.setFollowed(!opening);
					// The countdown runs only when an ad is shown and the user is not VIP;
					// otherwise -1 tells the view there is no countdown.
					if (mRootView.isAdShown() && !UserManager.isVip()) {
						startCountdown();
					} else {
						mRootView.setDuration(-1);
					}
					List<Object> list = new ArrayList<>();
					list.add(new FeedItemHeader(feed));
					if (!opening) {
						list.add(feed);
					}
					return list;
				}).doOnError(throwable -> mRootView.setDuration(-1));
	}

	private void startCountdown() {
		// Emits immediately, then every second. Ticks 0, 1, 2, 3 give durations 2, 1, 0, -1, and
		// then the countdown completes; -1 tells the view it has finished. DESTROY stops it sooner.
		Observable.interval(0, 1, TimeUnit.SECONDS)
				.take(4)
				.compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
				.compose(new ResponseTransformer<>())
				.subscribe(new ResponseSubscriber<Long>(this) {
					@Override
					public void onNext(Long aLong) {
						long duration = 2 - aLong;
						mRootView.setDuration(duration);
					}

					@Override
					public void onFailure(int code, String message) {
						mRootView.setDuration(-1);
					}
				});
	}

	@Override
	protected boolean shouldShowLoading() {
		return true;
	}

	/**
	 * 添加评论
	 * @param content 评论内容
	 * @param id 需要回复人id
	 */
	public void addComment(String content, String id) {
		// Success clears the comment input. Failure shows a fixed message and never reaches the server's
		// message text.
		mModel.postResponse(mRootView.getFeedId(), content, id)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ResponseSubscriber<Response>(this) {
					@Override
					public void onNext(Response response) {
						mRootView.clearCommentInput();
					}

					@Override
					public void onFailure(int code, String message) {
						mRootView.showMessage("添加评论失败");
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
