/*
 * Wraps BlindBoxAddAddressModule.provideView as a factory; each get() returns the view the module
 * holds and fails if that view is null.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxAddAddressModule.provideView: the view the module was built with.
 */
public final class BlindBoxAddAddressViewProvider implements Factory<BlindBoxOpenContract.View2> {
  private final BlindBoxAddAddressModule module;

  private BlindBoxAddAddressViewProvider(BlindBoxAddAddressModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxOpenContract.View2 get() {
    // A null view raises a NullPointerException with the given message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxAddAddressViewProvider provideView(BlindBoxAddAddressModule module) {
    return new BlindBoxAddAddressViewProvider(module);
  }
}
