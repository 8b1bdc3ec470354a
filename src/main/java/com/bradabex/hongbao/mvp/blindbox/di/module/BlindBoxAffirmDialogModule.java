/*
 * Binds BlindBoxSearchContract's View2 to the object passed in and its Model to
 * BlindBoxAffirmModel, one of each per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSearchContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAffirmModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxAffirmDialog: hands out the screen as the contract's view and BlindBoxAffirmModel as its model.
 */
@Module
public class BlindBoxAffirmDialogModule {

    private final BlindBoxSearchContract.View2 view;

    /**
     * Stored as it is, with no null check. It is kept for the module's whole lifetime.
     */
    public BlindBoxAffirmDialogModule(BlindBoxSearchContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxSearchContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxSearchContract.Model provideModel(BlindBoxAffirmModel model) {
        return model;
    }
}
