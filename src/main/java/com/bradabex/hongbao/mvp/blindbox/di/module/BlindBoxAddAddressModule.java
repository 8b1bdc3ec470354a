/*
 * Binds the add-address screen's dependencies: the view passed at construction is returned as the
 * contract's View2, and the injected BlindBoxAddAddressModel is returned as its Model, both scoped
 * to the activity.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddAddressModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxAddAddressActivity: hands out the screen as the contract's view and BlindBoxAddAddressModel as its model.
 */
@Module
public class BlindBoxAddAddressModule {

    /**
     * Set once by the screen that builds the module; provideView returns this same object on every
     * call.
     */
    private final BlindBoxOpenContract.View2 view;

    public BlindBoxAddAddressModule(BlindBoxOpenContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxOpenContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxOpenContract.Model provideModel(BlindBoxAddAddressModel model) {
        return model;
    }
}
