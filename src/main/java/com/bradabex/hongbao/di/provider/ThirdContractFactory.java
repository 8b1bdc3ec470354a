/*
 * Holds one DividendModule and turns its provideRepository result into the
 * DividendContract.DividendView binding. A null result throws a NullPointerException.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.DividendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DividendContract.DividendView from DividendModule.provideRepository and asks the module anew
 * on every get().
 */
public final class ThirdContractFactory implements Factory<DividendContract.DividendView> {
  /**
   * The only state; no view is stored here.
   */
  private final DividendModule module;

  public ThirdContractFactory(DividendModule module) {
    this.module = module;
  }

  @Override
  public DividendContract.DividendView get() {
    return provideChecked(module);
  }

  public static ThirdContractFactory create(DividendModule module) {
    return new ThirdContractFactory(module);
  }

  public static DividendContract.DividendView provideDelegate(DividendModule instance) {
    // When the value is not null, checkNotNull returns it unchanged, so callers get the exact
    // object the module returned.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DividendContract.DividendView provideChecked(DividendModule instance) {
    // Only forwards to provideDelegate; get() enters here.
    return provideDelegate(instance);
  }
}
