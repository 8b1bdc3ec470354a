/*
 * Supplies BlindBoxRankContract.View2 by returning the view a PayModule was built with.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PayModule.provideView: the view the module was built with.
 */
public final class PayModuleProvideViewFactory implements Factory<BlindBoxRankContract.View2> {
  private final PayModule module;

  /**
   * Public, so it can be built directly or through create.
   */
  public PayModuleProvideViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxRankContract.View2 get() {
    // Each call returns the module's stored view. A null view throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayModuleProvideViewFactory create(PayModule module) {
    return new PayModuleProvideViewFactory(module);
  }
}
