/*
 * Binds a given CommentReplyContract.View2 and maps RegressModel to CommentReplyContract.Model,
 * with both kept once per fragment-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.RegressModel;
import com.bradabex.hongbao.contract2.CommentReplyContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RegressModule {

    /**
     * Fixed at construction; getContract() returns this reference as is.
     */
    private CommentReplyContract.View2 contract;

    public RegressModule(CommentReplyContract.View2 contract) {
        this.contract = contract;
    }

    @FragmentScope
    @Provides
    CommentReplyContract.View2 getContract() {
        return contract;
    }

    @FragmentScope
    @Provides
    CommentReplyContract.Model provideRegress(RegressModel model) {
        return model;
    }

}
