/*
 * Dagger module with three ActivityScope bindings: the CommentContract.View2 handed to the
 * constructor, FeedDetailModel as CommentContract.Model, and CodeModel as
 * UnionAdContract.UnionAdModel. The two model methods return their argument unchanged, so those
 * types must implement the matching interfaces.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.FeedDetailModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract.CommentContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedDetailModule {

    private CommentContract.View2 repository;

    public FeedDetailModule(CommentContract.View2 repository) {
        this.repository = repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CommentContract.View2 getRepository() {
        return repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CommentContract.Model provideFeedDetail(FeedDetailModel model) {
        return model;
    }

    /**
     * Read by CodeFactory.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UnionAdContract.UnionAdModel provideCode(CodeModel model) {
        return model;
    }

}
