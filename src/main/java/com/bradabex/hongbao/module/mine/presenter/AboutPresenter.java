/*
 * Presenter for a VersionContract view that holds the injected error handler, Application and
 * AppManager and defines no request of its own.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.VersionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutPresenter extends BasePresenter<VersionContract.Model, VersionContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutPresenter(VersionContract.Model model, VersionContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() stops the destroyed presenter from keeping them
        // reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
