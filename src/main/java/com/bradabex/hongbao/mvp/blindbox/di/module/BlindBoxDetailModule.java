package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxIndexContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxDetailActivity: hands out the screen as the contract's view and BlindBoxDetailModel as its model.
 */
@Module
public class BlindBoxDetailModule {

    private final BlindBoxIndexContract.ListView view;

    public BlindBoxDetailModule(BlindBoxIndexContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxIndexContract.ListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxIndexContract.Model provideModel(BlindBoxDetailModel model) {
        return model;
    }
}
