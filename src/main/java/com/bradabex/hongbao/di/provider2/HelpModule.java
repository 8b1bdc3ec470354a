/*
 * Dagger module exposing the HelpContract view supplied at construction and the injected HelpModel
 * as HelpContract.Model, each under activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.HelpContract;
import com.bradabex.hongbao.module.mine.model.HelpModel;

@dagger.Module
public class HelpModule {

    /**
     * Set once by the constructor and returned as is by provideView.
     */
    private HelpContract.View2 view;

    public HelpModule(HelpContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    HelpContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    HelpContract.Model provideModel(HelpModel model) {
        return model;
    }

}
