/*
 * Model behind DrewContract. requestDrewList does not use the repository manager; it builds a
 * fixed DrewList in memory, wraps it with Observable.just and passes it through
 * ResponseTransformer, like the models that do make network calls.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.DrewList;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract.DrewContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DrewListModel extends BaseModel implements DrewContract.Model {

	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public DrewListModel(IRepositoryManager manager) {
		super(manager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<DrewList> requestDrewList(String hb_id, int page) {
		// Builds sample data locally instead of requesting it
		List<User> users = new ArrayList<>();
		// Ten users are created, each with the same nick name, so the list length matches the
		// total_count of 10 set below.
		for (int i = 0; i < 10; i++) {
			User user = new User();
			user.setNick_name("张三");
			users.add(user);
		}

		DrewList drewList = new DrewList();
		drewList.setList(users);
		// Every call returns these same numbers: hasGet 3, total_count 10 and total_money 10.0.
		drewList.setHasGet(3);
		drewList.setTotal_count(10);
		drewList.setTotal_money(10.0);
		return Observable.just(drewList)
				.compose(new ResponseTransformer<>());
	}

}
