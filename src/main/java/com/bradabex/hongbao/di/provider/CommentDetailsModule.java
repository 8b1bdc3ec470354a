/*
 * Dagger module that provides, under FragmentScope, the CommentDetailContract.View2 given to its
 * constructor, and binds CommentDetailsModel as CommentDetailContract.Model by returning the
 * argument unchanged.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommentDetailContract;
import com.bradabex.hongbao.module.main.model.CommentDetailsModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentDetailsModule {

    /**
     * Held for the module's lifetime; getCommentPresenter returns it as is, with no null check.
     */
    private CommentDetailContract.View2 view;

    public CommentDetailsModule(CommentDetailContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommentDetailContract.View2 getCommentPresenter() {
        return view;
    }

    @FragmentScope
    @Provides
    CommentDetailContract.Model provideCommentDetailsModel(CommentDetailsModel model) {
        return model;
    }

}
