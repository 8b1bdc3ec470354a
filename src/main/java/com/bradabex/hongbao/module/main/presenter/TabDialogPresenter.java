/*
 * Links a settings model and view for a fragment and starts no requests of its own. It holds only
 * the injected error handler, application and app manager, which onDestroy clears after the base
 * teardown has run.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Setting.SettingModel;
import com.bradabex.hongbao.contract2.Setting.SettingView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TabDialogPresenter extends BasePresenter<SettingModel, SettingView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public TabDialogPresenter(SettingModel model, SettingView rootView) {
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
