package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Dividend2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Dividend2.DividendView from DividendModule.provideRepository and asks the module anew
 * on every get().
 */
public final class ThirdContractFactory implements Factory<Dividend2.DividendView> {
  private final DividendModule module;

  public ThirdContractFactory(DividendModule module) {
    this.module = module;
  }

  @Override
  public Dividend2.DividendView get() {
    return provideChecked(module);
  }

  public static ThirdContractFactory create(DividendModule module) {
    return new ThirdContractFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the given message.
   */
  public static Dividend2.DividendView provideDelegate(DividendModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Dividend2.DividendView provideChecked(DividendModule instance) {
    return provideDelegate(instance);
  }
}
