/*
 * Dagger module that provides, under ActivityScope, the OfflineEarningsContract.View2 given to its
 * constructor, and binds MainModel as OfflineEarningsContract.Model.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OfflineEarningsContract;
import com.bradabex.hongbao.module.main.model.MainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    /**
     * Returned unchanged by getMainPresenter; a null here makes MainServiceFactory throw.
     */
    private OfflineEarningsContract.View2 view;

    public MainModule(OfflineEarningsContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OfflineEarningsContract.View2 getMainPresenter() {
        return view;
    }

    @ActivityScope
    @Provides
    OfflineEarningsContract.Model provideMainModel(MainModel model) {
        return model;
    }

}
