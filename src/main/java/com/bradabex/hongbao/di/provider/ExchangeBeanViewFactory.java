/*
 * Dagger Factory that asks its ExchangeBeanModule for the view on every get(); the factory keeps
 * no copy.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Login.LoginView that ExchangeBeanModule was built with.
 */
public final class ExchangeBeanViewFactory implements Factory<Login.LoginView> {
  private final ExchangeBeanModule module;

  public ExchangeBeanViewFactory(ExchangeBeanModule module) {
    this.module = module;
  }

  @Override
  public Login.LoginView get() {
    // A null from provideView() becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is not checked here; a null one fails only when get() is called.
   */
  public static ExchangeBeanViewFactory create(ExchangeBeanModule module) {
    return new ExchangeBeanViewFactory(module);
  }
}
