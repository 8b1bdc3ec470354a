/*
 * A fragment-scoped presenter over the Welcome model and view that makes no requests of its own.
 * It holds only the injected error handler, application and app manager. onDestroy calls the base
 * teardown and then nulls those three fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Welcome;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CreationRewardPresenter extends BasePresenter<Welcome.WelcomeModel, Welcome.WelcomeView> {
    
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public CreationRewardPresenter(Welcome.WelcomeModel model, Welcome.WelcomeView view) {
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
