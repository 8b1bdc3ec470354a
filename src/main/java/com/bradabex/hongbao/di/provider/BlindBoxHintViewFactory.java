/*
 * Supplies ListItemContract.View2 by calling BlindBoxHintModule.provideRepository on every get(),
 * with no dependency besides the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ListItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlindBoxHintViewFactory implements Factory<ListItemContract.View2> {
  private final BlindBoxHintModule module;

  public BlindBoxHintViewFactory(BlindBoxHintModule module) {
    this.module = module;
  }

  @Override
  public ListItemContract.View2 get() {
    return provideChecked(module);
  }

  public static BlindBoxHintViewFactory create(BlindBoxHintModule module) {
    return new BlindBoxHintViewFactory(module);
  }

  public static ListItemContract.View2 provideDelegate(BlindBoxHintModule instance) {
    // A null from the module throws a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ListItemContract.View2 provideChecked(BlindBoxHintModule instance) {
    // Only forwards to provideDelegate; get() enters here.
    return provideDelegate(instance);
  }
}
