/*
 * Gives BlindBoxAddressListContract.ListView to Dagger by reading the view that a
 * BlindBoxAddressModule was built with.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxAddressModule.provideView: the view the module was built with.
 */
public final class BlindBoxAddressViewProvider implements Factory<BlindBoxAddressListContract.ListView> {
  private final BlindBoxAddressModule module;

  /**
   * The constructor is private, so instances come only from the static provideView.
   */
  private BlindBoxAddressViewProvider(BlindBoxAddressModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxAddressListContract.ListView get() {
    // Returns the same stored view on each call. If the module holds null, this throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxAddressViewProvider provideView(BlindBoxAddressModule module) {
    return new BlindBoxAddressViewProvider(module);
  }
}
