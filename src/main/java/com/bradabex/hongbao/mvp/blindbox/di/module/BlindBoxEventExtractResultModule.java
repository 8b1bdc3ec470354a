/*
 * Binds BlindBoxShareContract's View2 to the supplied object and its Model to
 * BlindBoxEventExtractResultModel, each held once per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxShareContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxEventExtractResultModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxEventExtractResultDialog: hands out the screen as the contract's view and BlindBoxEventExtractResultModel as its model.
 */
@Module
public class BlindBoxEventExtractResultModule {

    private final BlindBoxShareContract.View2 view;

    /**
     * The view is stored unchecked. Later provideView calls all return this one reference.
     */
    public BlindBoxEventExtractResultModule(BlindBoxShareContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxShareContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxShareContract.Model provideModel(BlindBoxEventExtractResultModel model) {
        return model;
    }
}
