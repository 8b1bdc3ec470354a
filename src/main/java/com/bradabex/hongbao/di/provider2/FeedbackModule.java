/*
 * Scopes two bindings to an activity component: the FeedbackTypeContract.View2 passed in at
 * construction, and a FeedbackModel offered as FeedbackTypeContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedbackTypeContract;
import com.bradabex.hongbao.module.mine.model.FeedbackModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {

    private FeedbackTypeContract.View2 view;

    public FeedbackModule(FeedbackTypeContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackTypeContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedbackTypeContract.Model providePresenter(FeedbackModel model) {
        return model;
    }
}
