/*
 * Links a model and a HelpView for a fragment and starts no requests of its own. It holds only the
 * injected error handler, application and app manager, which onDestroy clears after the base
 * teardown.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.TiredContract;
import com.bradabex.hongbao.contract2.TiredContract.HelpView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TiredPresenter extends BasePresenter<TiredContract.Model, HelpView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public TiredPresenter(TiredContract.Model model, HelpView rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the three injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
    }
}
