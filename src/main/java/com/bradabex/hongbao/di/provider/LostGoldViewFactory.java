/*
 * Supplies StealMoneyContract.View2 by calling LostGoldModule.provideView on every get(), which
 * returns the view the module was built with.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.StealMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LostGoldViewFactory implements Factory<StealMoneyContract.View2> {
  private final LostGoldModule module;

  public LostGoldViewFactory(LostGoldModule module) {
    this.module = module;
  }

  @Override
  public StealMoneyContract.View2 get() {
    return provideChecked(module);
  }

  public static LostGoldViewFactory create(LostGoldModule module) {
    return new LostGoldViewFactory(module);
  }

  public static StealMoneyContract.View2 provideDelegate(LostGoldModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StealMoneyContract.View2 provideChecked(LostGoldModule instance) {
    // Only forwards to provideDelegate; get() enters here.
    return provideDelegate(instance);
  }
}
