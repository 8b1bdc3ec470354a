package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxWishModule2.provideView: the view the module was built with.
 */
public final class BlindBoxWishSelectViewProvider implements Factory<BlindBoxDetailContract.ListView> {
  private final BlindBoxWishModule2 module;

  private BlindBoxWishSelectViewProvider(BlindBoxWishModule2 module) {
    this.module = module;
  }

  @Override
  public BlindBoxDetailContract.ListView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxWishSelectViewProvider provideView(BlindBoxWishModule2 module) {
    return new BlindBoxWishSelectViewProvider(module);
  }
}
