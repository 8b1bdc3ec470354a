/*
 * Binds BlindBoxHistoryContract's View2 to the supplied object and its Model to
 * BlindBoxBannerModel, each kept once per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxHistoryContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxBannerModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxBannerDialog: hands out the screen as the contract's view and BlindBoxBannerModel as its model.
 */
@Module
public class BlindBoxBannerDialogModule {

    private final BlindBoxHistoryContract.View2 view;

    /**
     * Stores the view without checking it for null. Every provideView call returns this same
     * reference.
     */
    public BlindBoxBannerDialogModule(BlindBoxHistoryContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxHistoryContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxHistoryContract.Model provideModel(BlindBoxBannerModel model) {
        return model;
    }
}
