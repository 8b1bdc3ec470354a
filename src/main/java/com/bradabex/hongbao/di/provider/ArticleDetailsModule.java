/*
 * Dagger module that exposes the view passed to its constructor as a CommunityCommentView and
 * binds ArticleDetailsModel to the CommunityCommentContract.Model interface.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityCommentContract;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;

@dagger.Module
public class ArticleDetailsModule {

    private CommunityCommentContract.CommunityCommentView view;

    public ArticleDetailsModule(CommunityCommentContract.CommunityCommentView  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    CommunityCommentContract.CommunityCommentView  getView(){
        return this.view;
    }

    /**
     * Returns the ArticleDetailsModel unchanged. ActivityScope lets a component with that scope
     * reuse one result.
     */
    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    CommunityCommentContract.Model bindModel(ArticleDetailsModel model) {
        return model;
    }
}
