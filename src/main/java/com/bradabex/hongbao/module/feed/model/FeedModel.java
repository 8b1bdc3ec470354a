/*
 * Model behind FeedContract. It turns a feed id into an Observable<Feed> by calling openHb on the
 * FeedApi Retrofit service from the repository manager and passing the result through
 * ResponseTransformer. Unlike the other models in this package, it has no ActivityScope
 * annotation.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract.FeedContract;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FeedModel extends BaseModel implements FeedContract.Model {

	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public FeedModel(IRepositoryManager manager) {
		super(manager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<Feed> requestFeed(String feedId) {
		return mRepositoryManager.obtainRetrofitService(FeedApi.class).openHb(feedId)
				.compose(new ResponseTransformer<>());
	}

}
