/*
 * Binds BlindBoxSettingsContract's View2 to the supplied object and its Model to
 * BlindBoxStorageModel, once per activity-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSettingsContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxStorageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxStorageActivity: hands out the screen as the contract's view and BlindBoxStorageModel as its model.
 */
@Module
public class BlindBoxStorageModule2 {

    private final BlindBoxSettingsContract.View2 view;

    /**
     * Kept unchecked. provideView returns this one reference every time.
     */
    public BlindBoxStorageModule2(BlindBoxSettingsContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxSettingsContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxSettingsContract.Model provideModel(BlindBoxStorageModel model) {
        return model;
    }
}
