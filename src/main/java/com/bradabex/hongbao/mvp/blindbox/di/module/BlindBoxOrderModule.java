/*
 * Binds BlindBoxAddAddressContract's ListView to the supplied object and its Model to
 * BlindBoxOrderModel, one of each per activity-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxAddAddressContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxOrderActivity: hands out the screen as the contract's view and BlindBoxOrderModel as its model.
 */
@Module
public class BlindBoxOrderModule {

    private final BlindBoxAddAddressContract.ListView view;

    /**
     * The view is kept unchecked, and provideView always returns this same reference.
     */
    public BlindBoxOrderModule(BlindBoxAddAddressContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxAddAddressContract.ListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxAddAddressContract.Model provideModel(BlindBoxOrderModel model) {
        return model;
    }
}
