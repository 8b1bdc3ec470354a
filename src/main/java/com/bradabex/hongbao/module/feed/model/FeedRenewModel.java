/*
 * Model behind RedPacketContract that adds no request methods of its own. It keeps an injected
 * Gson and Application and releases both in onDestroy after BaseModel's teardown.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.contract.RedPacketContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FeedRenewModel extends BaseModel implements RedPacketContract.Model {

	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public FeedRenewModel(IRepositoryManager manager) {
		super(manager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
