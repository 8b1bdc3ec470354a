package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSettingsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Adds no behaviour to the base presenter. It only holds the injected helpers, which onDestroy
 * clears.
 */
@ActivityScope
public class BlindBoxStoragePresenter extends BasePresenter<BlindBoxSettingsContract.Model, BlindBoxSettingsContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlindBoxStoragePresenter(BlindBoxSettingsContract.Model model, BlindBoxSettingsContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown so none outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
