/*
 * Turns TiredModule.provideView into the TiredContract.HelpView binding, calling it on each get()
 * and rejecting null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TiredContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TiredContract.HelpView from the view stored in TiredModule and keeps no copy of its own.
 */
public final class TiredViewFactory implements Factory<TiredContract.HelpView> {
  private final TiredModule module;

  public TiredViewFactory(TiredModule module) {
    this.module = module;
  }

  @Override
  public TiredContract.HelpView get() {
    return provideChecked(module);
  }

  public static TiredViewFactory create(TiredModule module) {
    return new TiredViewFactory(module);
  }

  public static TiredContract.HelpView provideDelegate(TiredModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TiredContract.HelpView provideChecked(TiredModule instance) {
    // Forwards to provideDelegate with no extra step; get() enters here.
    return provideDelegate(instance);
  }
}
