/*
 * Gives BlindBoxDetailContract.ListView to Dagger by reading the view stored in a
 * BlindBoxWishSelectModule.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxWishSelectModule.provideView: the view the module was built with.
 */
public final class BlindBoxWishSelectViewProvider implements Factory<BlindBoxDetailContract.ListView> {
  private final BlindBoxWishSelectModule module;

  /**
   * The constructor is private, so the static provideView is the only way to create one.
   */
  private BlindBoxWishSelectViewProvider(BlindBoxWishSelectModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxDetailContract.ListView get() {
    // Returns the module's single stored view on every call. A null view throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxWishSelectViewProvider provideView(BlindBoxWishSelectModule module) {
    return new BlindBoxWishSelectViewProvider(module);
  }
}
