/*
 * Returns the CommentReplyContract.View2 stored in a RegressModule, reached through get(),
 * provideInstance and proxyProvide.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommentReplyContract.View2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegressContractFactory implements Factory<View2> {
  private final RegressModule module;

  public RegressContractFactory(RegressModule module) {
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideInstance(module);
  }

  public static RegressContractFactory create(RegressModule module) {
    return new RegressContractFactory(module);
  }

  public static View2 provideInstance(RegressModule module) {
    return proxyProvide(module);
  }

  public static View2 proxyProvide(RegressModule instance) {
    // A module built with a null view fails here, on every call, with NullPointerException and
    // this message.
    return Preconditions.checkNotNull(instance.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
