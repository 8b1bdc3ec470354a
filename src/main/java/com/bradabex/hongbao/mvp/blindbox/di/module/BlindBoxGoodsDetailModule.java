/*
 * Binds BlindBoxRecycleContract's ListView to the supplied object and its Model to
 * BlindBoxGoodsDetailModel, one of each per activity-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxGoodsDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxGoodsDetailActivity: hands out the screen as the contract's view and BlindBoxGoodsDetailModel as its model.
 */
@Module
public class BlindBoxGoodsDetailModule {

    private final BlindBoxRecycleContract.ListView view;

    /**
     * Stored without a null check, so this reference is what provideView returns on every call.
     */
    public BlindBoxGoodsDetailModule(BlindBoxRecycleContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxRecycleContract.ListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxRecycleContract.Model provideModel(BlindBoxGoodsDetailModel model) {
        return model;
    }
}
