/*
 * Ties the Login contract model and view together for a fragment and makes no requests of its own.
 * It only holds the injected error handler, application and app manager, and clears those three
 * references when it is destroyed.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Login;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ExchangeBeanPresenter extends BasePresenter<Login.Model, Login.LoginView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ExchangeBeanPresenter(Login.Model model, Login.LoginView rootView) {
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
