/*
 * Supplies SignContract.View2 by returning the view held in LogoutModule through getView on every
 * get call.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutViewFactory implements Factory<SignContract.View2> {
  private final LogoutModule module;

  public LogoutViewFactory(LogoutModule module) {
    this.module = module;
  }

  public static LogoutViewFactory create(LogoutModule module) {
    return new LogoutViewFactory(module);
  }

  public static SignContract.View2 provideInstance(LogoutModule module) {
    return proxyProvide(module);
  }

  public static SignContract.View2 proxyProvide(LogoutModule module) {
    // A module constructed with a null view makes this throw a NullPointerException with the
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignContract.View2 get() {
    return provideInstance(module);
  }
}
