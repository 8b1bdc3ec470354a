package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OthersHomepage2;
import com.bradabex.hongbao.module.main.model.OthersHomepageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the view given at construction, and binds OthersHomepageModel as OthersHomepage2.Model
 * once per activity-scoped component.
 */
@Module
public class OthersHomepageModule {

    private OthersHomepage2.OthersHomepageView mView;

    public OthersHomepageModule(OthersHomepage2.OthersHomepageView view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OthersHomepage2.OthersHomepageView getHomepagePresenter() {
        return mView;
    }

    @ActivityScope
    @Provides
    OthersHomepage2.OthersHomepageModel2 provideOthersHomepageModel(OthersHomepageModel model) {
        return model;
    }

}
