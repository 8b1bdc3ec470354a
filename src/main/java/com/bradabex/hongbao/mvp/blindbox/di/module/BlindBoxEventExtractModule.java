/*
 * Binds BlindBoxTaskContract's View2 to the supplied object and its Model to
 * BlindBoxEventExtractModel, once per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxTaskContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxEventExtractModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxEventExtractDialog: hands out the screen as the contract's view and BlindBoxEventExtractModel as its model.
 */
@Module
public class BlindBoxEventExtractModule {

    private final BlindBoxTaskContract.View2 view;

    /**
     * The view is kept as given, without a null check, and is shared by every provideView call.
     */
    public BlindBoxEventExtractModule(BlindBoxTaskContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxTaskContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxTaskContract.Model provideModel(BlindBoxEventExtractModel model) {
        return model;
    }
}
