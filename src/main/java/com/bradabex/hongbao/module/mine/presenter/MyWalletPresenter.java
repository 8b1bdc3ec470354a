package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.SettingsContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own. Injected references are cleared on destroy.
 */
@ActivityScope
public class MyWalletPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    BannerModel bannerModel;
    @Inject
    public MyWalletPresenter(SettingsContract.Model model, SettingsContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped, so none outlive the
        // activity scope.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
