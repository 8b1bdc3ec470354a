/*
 * Each get() call runs provideHomeView, which forwards to proxyProvideHomeView, where the module's
 * view is checked for null before being returned.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.IdiomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IdiomContract.View2 from RewardModule.provideView and holds no state besides
 * the module.
 */
public final class HomeViewFactory implements Factory<IdiomContract.View2> {
  private final RewardModule module;

  public HomeViewFactory(RewardModule module) {
    this.module = module;
  }

  public static HomeViewFactory create(RewardModule module) {
    return new HomeViewFactory(module);
  }

  public static IdiomContract.View2 proxyProvideHomeView(RewardModule instance) {
    // A null from provideView raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdiomContract.View2 provideHomeView(RewardModule instance) {
    return proxyProvideHomeView(instance);
  }

  @Override
  public IdiomContract.View2 get() {
    return provideHomeView(module);
  }
}
