/*
 * A fragment-scoped presenter that binds a BlindBoxTaskContract model to its View2 view through
 * BasePresenter and defines no requests of its own. Its only own step is releasing the injected
 * error handler, AppManager and Application references after the base onDestroy has completed.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxTaskContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BlindBoxEventExtractPresenter extends BasePresenter<BlindBoxTaskContract.Model, BlindBoxTaskContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject AppManager imageLoader;

    @Inject
    public BlindBoxEventExtractPresenter(BlindBoxTaskContract.Model model, BlindBoxTaskContract.View2 view) {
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
