/*
 * A fragment-scoped presenter that links a BlindBoxSearchContract model to its View2 view through
 * BasePresenter and sends no requests of its own. Its only own behaviour is to drop the injected
 * error handler, AppManager and Application references after the base onDestroy has run.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSearchContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BlindBoxAffirmPresenter extends BasePresenter<BlindBoxSearchContract.Model, BlindBoxSearchContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject AppManager imageLoader;

    @Inject
    public BlindBoxAffirmPresenter(BlindBoxSearchContract.Model model, BlindBoxSearchContract.View2 view) {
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
