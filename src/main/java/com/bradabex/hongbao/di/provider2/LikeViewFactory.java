/*
 * Adapts MyLikeModule.getView() to a Dagger Factory for BlankContract.View2, and each entry point
 * here ends in that one call.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeViewFactory implements Factory<BlankContract.View2> {
  private final MyLikeModule module;

  public LikeViewFactory(MyLikeModule module) {
    this.module = module;
  }

  public static LikeViewFactory create(MyLikeModule module) {
    return new LikeViewFactory(module);
  }

  public static BlankContract.View2 provideViewFrom(MyLikeModule module) {
    return provideView(module);
  }

  public static BlankContract.View2 provideView(MyLikeModule module) {
    // A null from getView() becomes a NullPointerException carrying this message, so no null view
    // is ever injected.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlankContract.View2 get() {
    return provideViewFrom(module);
  }
}
