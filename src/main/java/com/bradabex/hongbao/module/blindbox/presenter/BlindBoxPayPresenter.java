/*
 * Fragment-scoped presenter that pairs the rank contract's model and View2 and issues no requests
 * of its own. It also holds an injected error handler, application and app manager. onDestroy
 * clears these after the base teardown, so the presenter no longer references them.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRankContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BlindBoxPayPresenter extends BasePresenter<BlindBoxRankContract.Model, BlindBoxRankContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlindBoxPayPresenter(BlindBoxRankContract.Model model, BlindBoxRankContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
