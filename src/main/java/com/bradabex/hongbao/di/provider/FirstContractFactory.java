/*
 * Supplies CheckInContract.View2 by calling LikeModule.provideRepository on each get(), and throws
 * a NullPointerException if the result is null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CheckInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstContractFactory implements Factory<CheckInContract.View2> {
  /**
   * The only state; its provideRepository is called anew on every request.
   */
  private final LikeModule module;

  public FirstContractFactory(LikeModule module) {
    this.module = module;
  }

  @Override
  public CheckInContract.View2 get() {
    return provideChecked(module);
  }

  public static FirstContractFactory create(LikeModule module) {
    return new FirstContractFactory(module);
  }

  public static CheckInContract.View2 provideDelegate(LikeModule instance) {
    // checkNotNull returns the module's value unchanged when it is not null.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInContract.View2 provideChecked(LikeModule instance) {
    // Gives the same result as provideDelegate; get() calls this one.
    return provideDelegate(instance);
  }
}
