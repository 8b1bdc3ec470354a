/*
 * Binds BlindBoxOrderDetailContract's View2 to the supplied object and its Model to
 * BlindBoxOrderDetailsModel, once per activity-scoped component. The two factories below read
 * these bindings.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxOrderDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxOrderDetailsActivity: hands out the screen as the contract's view and BlindBoxOrderDetailsModel as its model.
 */
@Module
public class BlindBoxOrderDetailsModule {

    private final BlindBoxOrderDetailContract.View2 view;

    /**
     * Not checked for null here. BlindBoxOrderDetailsModuleProvideViewFactory.get() is where a
     * null view would fail.
     */
    public BlindBoxOrderDetailsModule(BlindBoxOrderDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxOrderDetailContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxOrderDetailContract.Model provideModel(BlindBoxOrderDetailsModel model) {
        return model;
    }
}
