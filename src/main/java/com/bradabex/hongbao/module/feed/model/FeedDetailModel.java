/*
 * Data source for the feed detail screen. It loads one feed, pages of its comments and an ad, and
 * it posts comments. The feed, comment and post calls each obtain the FeedApi Retrofit service
 * from the inherited repository manager and pass the result through ResponseTransformer, while the
 * ad request goes to the injected CodeModel. After onDestroy clears mCodeModel, loadUnionAd would
 * throw NullPointerException.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract.CommentContract;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FeedDetailModel extends BaseModel implements CommentContract.Model {

	@Inject
	Gson mGson;
	@Inject
	Application mApplication;
	@Inject
	CodeModel mCodeModel;

	@Inject
	public FeedDetailModel(IRepositoryManager manager) {
		super(manager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
		this.mCodeModel = null;
	}

	@Override
	public Observable<Feed> loadFeed(Activity activity, String id) {
		return mRepositoryManager.obtainRetrofitService(FeedApi.class).getFeed(id)
				.compose(new ResponseTransformer<>());
	}

	@Override
	public Observable<UnionAd> loadUnionAd(Activity activity) {
		// Passes the fixed key "FeedDetail" together with the activity to CodeModel.loadAd and
		// returns that Observable unchanged, without ResponseTransformer.
		return mCodeModel.loadAd("FeedDetail", activity);
	}

	@Override
	public Observable<List<Comment>> loadComments(String feedId, int page) {
		// page is forwarded to getCommentList as it is, with no range check here.
		return mRepositoryManager.obtainRetrofitService(FeedApi.class).getCommentList(feedId, page)
				.compose(new ResponseTransformer<>());
	}

	@Override
	public Observable<Response> postResponse(String feedId, String commentId, String content) {
		// The arguments reach addComment in the same order: feedId, then commentId, then content.
		return mRepositoryManager.obtainRetrofitService(FeedApi.class).addComment(feedId, commentId, content)
				.compose(new ResponseTransformer<>());
	}

}
