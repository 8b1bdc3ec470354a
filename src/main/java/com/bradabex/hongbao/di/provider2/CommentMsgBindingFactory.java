/*
 * Supplies MessageContract.Model. get asks modelProvider for a CommentMsgModel and passes it
 * through CommentMsgModule.provideCommentMsg, which returns it unchanged as the interface type.
 * The factory holds no instance of its own, so reuse across calls depends on the providers wired
 * into it.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.MessageContract;
import com.bradabex.hongbao.module.mine.model.CommentMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentMsgBindingFactory implements Factory<MessageContract.Model> {
  private final CommentMsgModule module;
  private final Provider<CommentMsgModel> modelProvider;

  public CommentMsgBindingFactory(CommentMsgModule module, Provider<CommentMsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CommentMsgBindingFactory create(CommentMsgModule module, Provider<CommentMsgModel> modelProvider) {
    return new CommentMsgBindingFactory(module, modelProvider);
  }

  public static MessageContract.Model provideInstance(CommentMsgModule module, Provider<CommentMsgModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static MessageContract.Model proxyProvide(CommentMsgModule module, CommentMsgModel model) {
    // A null from provideCommentMsg, which follows from modelProvider yielding null, is turned
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCommentMsg(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
