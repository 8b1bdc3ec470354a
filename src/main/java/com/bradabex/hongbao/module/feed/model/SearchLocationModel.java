/*
 * Model behind LocationContract. searchPlaces forwards the location string, city and page to
 * MapApi.getMapData on the Retrofit service from the repository manager. Unlike the FeedApi calls
 * elsewhere in this package, the result is returned without ResponseTransformer, so subscribers
 * get the list exactly as the service emits it.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.contract.LocationContract;
import com.bradabex.hongbao.module.feed.model.api.MapApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchLocationModel extends BaseModel implements LocationContract.Model {

	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public SearchLocationModel(IRepositoryManager manager) {
		super(manager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<List<Place>> searchPlaces(String location, String city, int page) {
		return mRepositoryManager.obtainRetrofitService(MapApi.class).getMapData(location, city, page);
	}

}
