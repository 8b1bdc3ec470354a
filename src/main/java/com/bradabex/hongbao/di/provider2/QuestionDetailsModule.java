package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.ActivityContract;
import com.bradabex.hongbao.module.mine.model.QuestionDetailsModel;

/**
 * Exposes the view given at construction and binds QuestionDetailsModel as ActivityContract.Model.
 */
@h.h_2
public class QuestionDetailsModule {
    /**
     * Assigned once by the constructor. getView hands back this same reference, including null.
     */
    private ActivityContract.View2 view;

    public QuestionDetailsModule(ActivityContract.View2 view) {
        this.view = view;
    }

    @h.i_2
    @com.jess.arms.b.c.a
    ActivityContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    ActivityContract.Model provideQuestionDetails(QuestionDetailsModel model) {
        return model;
    }
}
