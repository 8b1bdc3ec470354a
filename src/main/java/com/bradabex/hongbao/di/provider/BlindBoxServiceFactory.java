/*
 * Dagger factory for the BlindBoxContract.View2 binding. get() goes through provideInstance to
 * proxyProvideService, which holds the only logic: the null check.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BlindBoxContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BlindBoxContract.View2 returned by BlindBoxModule.provideView, and reads it again on
 * each get().
 */
public final class BlindBoxServiceFactory implements Factory<BlindBoxContract.View2> {
  /**
   * Fixed at construction; it is the only state this factory holds.
   */
  private final BlindBoxModule module;

  public BlindBoxServiceFactory(BlindBoxModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxContract.View2 get() {
    return provideInstance(module);
  }

  public static BlindBoxServiceFactory create(BlindBoxModule module) {
    return new BlindBoxServiceFactory(module);
  }

  public static BlindBoxContract.View2 provideInstance(BlindBoxModule module) {
    return proxyProvideService(module);
  }

  public static BlindBoxContract.View2 proxyProvideService(BlindBoxModule instance) {
    // A null from provideView becomes a NullPointerException with this message, not a null result.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
