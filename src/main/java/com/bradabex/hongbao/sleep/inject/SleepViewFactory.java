package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.sleep.contract.SleepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module, the same instance on every get().
 */
public final class SleepViewFactory implements Factory<SleepContract.View2> {
  private final SleepModule module;

  public SleepViewFactory(SleepModule module) {
    this.module = module;
  }

  @Override
  public SleepContract.View2 get() {
    return provideView(module);
  }

  public static SleepViewFactory create(SleepModule module) {
    return new SleepViewFactory(module);
  }

  public static SleepContract.View2 provideView(SleepModule module) {
    return proxyProvideView(module);
  }

  public static SleepContract.View2 proxyProvideView(SleepModule instance) {
    // A null view passed to SleepModule surfaces here as an exception.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
