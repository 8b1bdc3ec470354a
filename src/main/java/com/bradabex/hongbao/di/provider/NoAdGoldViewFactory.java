/*
 * Supplies Splash.SplashView by calling NoAdGoldModule.provideRepository on each get(), and throws
 * a NullPointerException if it returns null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoAdGoldViewFactory implements Factory<Splash.SplashView> {
  /**
   * The only state; nothing the module returns is stored here.
   */
  private final NoAdGoldModule module;

  public NoAdGoldViewFactory(NoAdGoldModule module) {
    this.module = module;
  }

  @Override
  public Splash.SplashView get() {
    return provideChecked(module);
  }

  public static NoAdGoldViewFactory create(NoAdGoldModule module) {
    return new NoAdGoldViewFactory(module);
  }

  public static Splash.SplashView provideDelegate(NoAdGoldModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Splash.SplashView provideChecked(NoAdGoldModule instance) {
    // Forwards to provideDelegate; get() enters here.
    return provideDelegate(instance);
  }
}
