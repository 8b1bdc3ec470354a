/*
 * A fragment-scoped presenter over the account contract that makes no requests of its own. It
 * holds only the injected error handler, application and app manager. onDestroy runs the base
 * teardown and then nulls those three so this object stops referencing them.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.AccountContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CommonDialogPresenter extends BasePresenter<AccountContract.Model, AccountContract.View2> {
    
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public CommonDialogPresenter(AccountContract.Model model, AccountContract.View2 view) {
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
