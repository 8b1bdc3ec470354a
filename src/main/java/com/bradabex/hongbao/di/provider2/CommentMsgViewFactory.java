/*
 * Supplies MessageContract.View2 by reading the view stored in CommentMsgModule through getView.
 * Each get call goes back to the module, so the result always matches the module's current field.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentMsgViewFactory implements Factory<MessageContract.View2> {
  private final CommentMsgModule module;

  public CommentMsgViewFactory(CommentMsgModule module) {
    this.module = module;
  }

  public static CommentMsgViewFactory create(CommentMsgModule module) {
    return new CommentMsgViewFactory(module);
  }

  public static MessageContract.View2 provideInstance(CommentMsgModule module) {
    return proxyProvide(module);
  }

  public static MessageContract.View2 proxyProvide(CommentMsgModule module) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageContract.View2 get() {
    return provideInstance(module);
  }
}
