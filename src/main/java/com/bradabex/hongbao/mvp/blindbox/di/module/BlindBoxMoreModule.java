package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxMoreContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxMoreModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxMoreActivity: hands out the screen as the contract's view and BlindBoxMoreModel as its model.
 */
@Module
public class BlindBoxMoreModule {

    private final BlindBoxMoreContract.ListView view;

    public BlindBoxMoreModule(BlindBoxMoreContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxMoreContract.ListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxMoreContract.Model provideModel(BlindBoxMoreModel model) {
        return model;
    }
}
