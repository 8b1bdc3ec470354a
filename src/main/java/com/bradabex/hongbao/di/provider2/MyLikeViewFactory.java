package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in MyLikeModule. Each get() reads the module again; nothing is cached.
 */
public final class MyLikeViewFactory implements Factory<BlankContract.View2> {
  private final MyLikeModule module;

  public MyLikeViewFactory(MyLikeModule module) {
    this.module = module;
  }

  public static MyLikeViewFactory create(MyLikeModule module) {
    return new MyLikeViewFactory(module);
  }

  @Override
  public BlankContract.View2 get() {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
