/*
 * Dagger factory for Login.LoginView backed by ExchangeBeanModule. Every route ends in
 * proxyProvideService, which calls provideView and null-checks the result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Login.LoginView returned by ExchangeBeanModule.provideView, and reads it again on each
 * get().
 */
public final class HelperServiceFactory implements Factory<Login.LoginView> {
  /**
   * The only state this factory holds, fixed at construction.
   */
  private final ExchangeBeanModule module;

  public HelperServiceFactory(ExchangeBeanModule module) {
    this.module = module;
  }

  @Override
  public Login.LoginView get() {
    return provideInstance(module);
  }

  public static HelperServiceFactory create(ExchangeBeanModule module) {
    return new HelperServiceFactory(module);
  }

  public static Login.LoginView provideInstance(ExchangeBeanModule module) {
    return proxyProvideService(module);
  }

  public static Login.LoginView proxyProvideService(ExchangeBeanModule instance) {
    // A null from provideView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
