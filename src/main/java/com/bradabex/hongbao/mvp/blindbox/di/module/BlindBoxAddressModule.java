/*
 * Binds BlindBoxAddressListContract's ListView to the object passed in and its Model to
 * BlindBoxAddressModel, one of each per activity-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddressModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxAddressActivity: hands out the screen as the contract's view and BlindBoxAddressModel as its model.
 */
@Module
public class BlindBoxAddressModule {

    private final BlindBoxAddressListContract.ListView view;

    /**
     * The view is not checked here. A null only fails later, when
     * BlindBoxAddressViewProvider.get() rejects it.
     */
    public BlindBoxAddressModule(BlindBoxAddressListContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxAddressListContract.ListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxAddressListContract.Model provideModel(BlindBoxAddressModel model) {
        return model;
    }
}
