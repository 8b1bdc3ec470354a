/*
 * Activity-scoped Dagger module that hands out the MessageContract.View2 given to its constructor
 * and binds CommentMsgModel as MessageContract.Model by returning it unchanged.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.MessageContract;
import com.bradabex.hongbao.module.mine.model.CommentMsgModel;

@dagger.Module
public class CommentMsgModule {
    private MessageContract.View2 view;

    public CommentMsgModule(MessageContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    @com.jess.arms.di.scope.ActivityScope
    MessageContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    MessageContract.Model provideCommentMsg(CommentMsgModel model) {
        return model;
    }
}
