/*
 * Activity-scoped Dagger module that returns the ActivityContract.View2 passed to its constructor
 * and binds QuestionDetailsModel to ActivityContract.Model by returning the model as it was given.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.ActivityContract;
import com.bradabex.hongbao.module.mine.model.QuestionDetailsModel;

@dagger.Module
public class QuestionDetailsModule {
    private ActivityContract.View2 view;

    public QuestionDetailsModule(ActivityContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    @com.jess.arms.di.scope.ActivityScope
    ActivityContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    ActivityContract.Model provideQuestionDetails(QuestionDetailsModel model) {
        return model;
    }
}
