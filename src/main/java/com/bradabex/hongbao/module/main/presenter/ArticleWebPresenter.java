/*
 * Fragment-scoped presenter that joins SettingsContract's model and view with no requests of its
 * own. onDestroy runs the base teardown and then sets the three injected fields to null.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.SettingsContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ArticleWebPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {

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
    public ArticleWebPresenter(SettingsContract.Model model, SettingsContract.View2 view) {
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
