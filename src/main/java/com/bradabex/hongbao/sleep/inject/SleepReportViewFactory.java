/*
 * Dagger factory for SleepReportContract.View that reads the view stored in SleepReportModule on
 * every get(). The module never replaces that view, so each call returns the same one, and a null
 * view makes checkNotNull throw a NullPointerException. The static methods give the same result
 * without a factory instance.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.sleep.contract.SleepReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepReportViewFactory implements Factory<SleepReportContract.View> {
  private final SleepReportModule module;

  public SleepReportViewFactory(SleepReportModule module) {
    this.module = module;
  }

  @Override
  public SleepReportContract.View get() {
    return provideView(module);
  }

  public static SleepReportViewFactory create(SleepReportModule module) {
    return new SleepReportViewFactory(module);
  }

  public static SleepReportContract.View provideView(SleepReportModule module) {
    return proxyProvideView(module);
  }

  public static SleepReportContract.View proxyProvideView(SleepReportModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
