/*
 * Activity-scoped presenter that joins ServerConfigContract's model and view but makes no requests
 * of its own. Its only logic is onDestroy, which runs the base teardown and then clears the three
 * injected fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ServerConfigContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgreementClausePresenter extends BasePresenter<ServerConfigContract.Model, ServerConfigContract.View2> {

    /**
     * Dagger sets these fields after the constructor returns.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    public AgreementClausePresenter(ServerConfigContract.Model model, ServerConfigContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
