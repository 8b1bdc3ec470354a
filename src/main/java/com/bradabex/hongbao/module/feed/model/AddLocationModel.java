/*
 * Model for the add-location screen that adds no requests of its own. The repository manager
 * arrives through the constructor, and the Gson and Application fields are filled afterwards by
 * field injection. onDestroy releases both after BaseModel's own teardown.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.google.gson.Gson;
import com.bradabex.hongbao.contract.AddLocationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AddLocationModel extends BaseModel implements AddLocationContract.Model {

	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public AddLocationModel(IRepositoryManager manager) {
		super(manager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
