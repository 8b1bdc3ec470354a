package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Help2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Help2.HelpView from the view stored in TiredModule and keeps no copy of its own.
 */
public final class TiredViewFactory implements Factory<Help2.HelpView> {
  private final TiredModule module;

  public TiredViewFactory(TiredModule module) {
    this.module = module;
  }

  @Override
  public Help2.HelpView get() {
    return provideChecked(module);
  }

  public static TiredViewFactory create(TiredModule module) {
    return new TiredViewFactory(module);
  }

  /**
   * Throws NullPointerException on each call if the module was built with a null view.
   */
  public static Help2.HelpView provideDelegate(TiredModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Help2.HelpView provideChecked(TiredModule instance) {
    return provideDelegate(instance);
  }
}
