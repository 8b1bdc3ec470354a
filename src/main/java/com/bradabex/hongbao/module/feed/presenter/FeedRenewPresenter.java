/*
 * An activity-scoped presenter with no actions of its own. It holds the injected model, view and
 * helpers, and onDestroy runs the base cleanup before releasing the error handler, app manager and
 * application.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract.RedPacketContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FeedRenewPresenter extends BasePresenter<RedPacketContract.Model, RedPacketContract.Presenter> {

	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	AppManager appManager;

	@Inject
	public FeedRenewPresenter(RedPacketContract.Model model, RedPacketContract.Presenter view) {
		super(model, view);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}

}
