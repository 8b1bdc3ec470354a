/*
 * Supplies GambitListContract.View2 by calling SearchGambitModule.provideRepository on every
 * get(), with no other dependency and no caching.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GambitListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondContractFactory implements Factory<GambitListContract.View2> {
  private final SearchGambitModule module;

  public SecondContractFactory(SearchGambitModule module) {
    this.module = module;
  }

  @Override
  public GambitListContract.View2 get() {
    return provideChecked(module);
  }

  public static SecondContractFactory create(SearchGambitModule module) {
    return new SecondContractFactory(module);
  }

  public static GambitListContract.View2 provideDelegate(SearchGambitModule instance) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GambitListContract.View2 provideChecked(SearchGambitModule instance) {
    // Gives the same result as provideDelegate; get() calls this one.
    return provideDelegate(instance);
  }
}
