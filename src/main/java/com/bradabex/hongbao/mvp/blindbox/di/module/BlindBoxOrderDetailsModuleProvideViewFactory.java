/*
 * Supplies BlindBoxOrderDetailContract.View2 by returning the view stored in a
 * BlindBoxOrderDetailsModule.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxOrderDetailsModule.provideView: the view the module was built with.
 */
public final class BlindBoxOrderDetailsModuleProvideViewFactory implements Factory<BlindBoxOrderDetailContract.View2> {
  private final BlindBoxOrderDetailsModule module;

  /**
   * Public, so callers may build it directly or through the static create.
   */
  public BlindBoxOrderDetailsModuleProvideViewFactory(BlindBoxOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxOrderDetailContract.View2 get() {
    // Every call yields the module's single stored view. A null view throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxOrderDetailsModuleProvideViewFactory create(BlindBoxOrderDetailsModule module) {
    return new BlindBoxOrderDetailsModuleProvideViewFactory(module);
  }
}
