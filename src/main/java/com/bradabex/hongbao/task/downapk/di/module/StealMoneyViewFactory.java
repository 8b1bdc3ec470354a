/*
 * Dagger factory that returns the view held by a StealMoneyModule. get, provideInstance and
 * proxyProvideView all end in the module's provideView, and create only wraps the module.
 */
package com.bradabex.hongbao.task.downapk.di.module;

import com.bradabex.hongbao.task.downapk.contract.HomepageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StealMoneyViewFactory implements Factory<HomepageContract.View2> {
  private final StealMoneyModule module;

  public StealMoneyViewFactory(StealMoneyModule module) {
    this.module = module;
  }

  @Override
  public HomepageContract.View2 get() {
    return provideInstance(module);
  }

  public static HomepageContract.View2 provideInstance(StealMoneyModule module) {
    return proxyProvideView(module);
  }

  public static StealMoneyViewFactory create(StealMoneyModule module) {
    return new StealMoneyViewFactory(module);
  }

  public static HomepageContract.View2 proxyProvideView(StealMoneyModule instance) {
    // A module constructed with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
