/*
 * Dagger factory for GuessIdiomContract.IdiomView. Both get() and the static provideInstance go
 * through proxyProvideService, so the null check applies on every route.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GuessIdiomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GuessIdiomContract.IdiomView returned by GuessIdiomModule.provideView, and reads it again on each
 * get().
 */
public final class ContractServiceFactory implements Factory<GuessIdiomContract.IdiomView> {
  /**
   * The only state this factory holds; provideView is called on it on every request.
   */
  private final GuessIdiomModule module;

  public ContractServiceFactory(GuessIdiomModule module) {
    this.module = module;
  }

  @Override
  public GuessIdiomContract.IdiomView get() {
    return provideInstance(module);
  }

  public static ContractServiceFactory create(GuessIdiomModule module) {
    return new ContractServiceFactory(module);
  }

  public static GuessIdiomContract.IdiomView provideInstance(GuessIdiomModule module) {
    return proxyProvideService(module);
  }

  public static GuessIdiomContract.IdiomView proxyProvideService(GuessIdiomModule instance) {
    // A null from provideView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
