package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxGameContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxEventModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxEventFragment: hands out the screen as the contract's view and BlindBoxEventModel as its model.
 */
@Module
public class BlindBoxEventModule {

    private final BlindBoxGameContract.ListView view;

    public BlindBoxEventModule(BlindBoxGameContract.ListView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxGameContract.ListView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxGameContract.Model provideModel(BlindBoxEventModel model) {
        return model;
    }
}
