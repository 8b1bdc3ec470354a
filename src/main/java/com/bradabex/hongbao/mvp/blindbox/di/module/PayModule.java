package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRankContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxPayModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxPayDialog: hands out the screen as the contract's view and BlindBoxPayModel as its model.
 */
@Module
public class PayModule {

    private final BlindBoxRankContract.View2 view;

    public PayModule(BlindBoxRankContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxRankContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxRankContract.Model provideModel(BlindBoxPayModel model) {
        return model;
    }
}
