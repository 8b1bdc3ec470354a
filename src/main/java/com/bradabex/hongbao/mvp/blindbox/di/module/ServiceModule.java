package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxReviewContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxServiceModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxServiceDialog: hands out the screen as the contract's view and BlindBoxServiceModel as its model.
 */
@Module
public class ServiceModule {

    private final BlindBoxReviewContract.View2 view;

    public ServiceModule(BlindBoxReviewContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxReviewContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxReviewContract.Model provideModel(BlindBoxServiceModel model) {
        return model;
    }
}
