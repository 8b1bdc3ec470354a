/*
 * Dagger factory for SleepMakeMoneyContract.View: each get() asks the module for the view it was
 * built with and throws a NullPointerException if that view is null. No provider is involved, so
 * every call returns the module's one stored view.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.sleep.contract.SleepMakeMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepMakeMoneyViewFactory implements Factory<SleepMakeMoneyContract.View> {
  private final SleepMakeMoneyModule module;

  public SleepMakeMoneyViewFactory(SleepMakeMoneyModule module) {
    this.module = module;
  }

  @Override
  public SleepMakeMoneyContract.View get() {
    return provideView(module);
  }

  public static SleepMakeMoneyViewFactory create(SleepMakeMoneyModule module) {
    return new SleepMakeMoneyViewFactory(module);
  }

  public static SleepMakeMoneyContract.View provideView(SleepMakeMoneyModule module) {
    return proxyProvideView(module);
  }

  public static SleepMakeMoneyContract.View proxyProvideView(SleepMakeMoneyModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
