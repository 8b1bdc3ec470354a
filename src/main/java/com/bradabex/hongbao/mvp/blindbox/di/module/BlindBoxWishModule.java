package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxWishActivity: hands out the screen as the contract's view and BlindBoxWishModel as its model.
 */
@Module
public class BlindBoxWishModule {

    private final BlindBoxWishContract.View2 view;

    public BlindBoxWishModule(BlindBoxWishContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxWishContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxWishContract.Model provideModel(BlindBoxWishModel model) {
        return model;
    }
}
