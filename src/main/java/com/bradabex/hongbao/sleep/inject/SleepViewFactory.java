/*
 * Dagger factory for SleepMusicContract.View: get(), provideView and proxyProvideView all end in
 * SleepModule.getView(), which returns the view given to the module's constructor. checkNotNull
 * turns a null view into a NullPointerException.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.sleep.contract.SleepMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepViewFactory implements Factory<SleepMusicContract.View> {
  private final SleepModule module;

  public SleepViewFactory(SleepModule module) {
    this.module = module;
  }

  @Override
  public SleepMusicContract.View get() {
    return provideView(module);
  }

  /**
   * create only wraps the module, and nothing is read from it until get() is called.
   */
  public static SleepViewFactory create(SleepModule module) {
    return new SleepViewFactory(module);
  }

  public static SleepMusicContract.View provideView(SleepModule module) {
    return proxyProvideView(module);
  }

  public static SleepMusicContract.View proxyProvideView(SleepModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
