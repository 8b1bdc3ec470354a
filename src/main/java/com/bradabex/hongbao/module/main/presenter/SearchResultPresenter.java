/*
 * Holds no request logic of its own. It is an activity-scoped presenter built on the login
 * contract's model and view. Its only work is the base presenter setup and, on destroy, running
 * the base teardown before dropping the injected error handler, application and app manager.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.LoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchResultPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SearchResultPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
