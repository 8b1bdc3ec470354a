/*
 * Dagger module holding one view reference and one model binding for OthersHomepageContract.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OthersHomepageContract;
import com.bradabex.hongbao.module.main.model.OthersHomepageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the view given at construction, and binds OthersHomepageModel as OthersHomepageContract.Model
 * once per activity-scoped component.
 */
@Module
public class OthersHomepageModule {

    /**
     * Set only by the constructor and returned unchanged by getHomepagePresenter; under
     * ActivityScope, Dagger reuses that result within one component.
     */
    private OthersHomepageContract.OthersHomepageView mView;

    public OthersHomepageModule(OthersHomepageContract.OthersHomepageView view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OthersHomepageContract.OthersHomepageView getHomepagePresenter() {
        return mView;
    }

    @ActivityScope
    @Provides
    OthersHomepageContract.Model provideOthersHomepageModel(OthersHomepageModel model) {
        // No conversion happens here: OthersHomepageModel must already implement
        // OthersHomepageContract.Model for this return to compile.
        return model;
    }

}
