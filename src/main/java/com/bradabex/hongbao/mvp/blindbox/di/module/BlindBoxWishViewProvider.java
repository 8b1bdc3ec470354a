/*
 * Supplies BlindBoxWishContract.View2 by returning the view held by a BlindBoxWishModule.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxWishModule.provideView: the view the module was built with.
 */
public final class BlindBoxWishViewProvider implements Factory<BlindBoxWishContract.View2> {
  private final BlindBoxWishModule module;

  /**
   * The constructor is private, so instances are made only through the static provideView.
   */
  private BlindBoxWishViewProvider(BlindBoxWishModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxWishContract.View2 get() {
    // Always the same stored reference. A null view makes this throw NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxWishViewProvider provideView(BlindBoxWishModule module) {
    return new BlindBoxWishViewProvider(module);
  }
}
