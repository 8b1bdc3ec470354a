/*
 * Presenter joining TtAdContract's loader model and view that defines no requests itself. It keeps
 * the injected error handler, application and app manager, and onDestroy sets all three to null
 * once the base class's onDestroy has run.
 */
package com.bradabex.hongbao.module.union.presenter;

import android.app.Application;

import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TTAdPresenter extends BasePresenter<TtAdContract.TtAdLoaderModel, TtAdContract.TtAdView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    
    @Inject
    public TTAdPresenter(TtAdContract.TtAdLoaderModel model, TtAdContract.TtAdView mRootView) {
        super(model, mRootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
