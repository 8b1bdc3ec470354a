/*
 * Supplies BlindBoxWishContract.Model. Each get() takes a BlindBoxWishModel from modelProvider and
 * returns it through BlindBoxWishModule.provideModel, which passes it back unchanged.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxWishModule.provideModel: the module's model binding over the given BlindBoxWishModel provider.
 */
public final class BlindBoxWishModelProvider implements Factory<BlindBoxWishContract.Model> {
  private final BlindBoxWishModule module;

  private final Provider<BlindBoxWishModel> modelProvider;

  /**
   * The constructor is private, so only the static provideModel can create an instance.
   */
  private BlindBoxWishModelProvider(BlindBoxWishModule module, Provider<BlindBoxWishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxWishContract.Model get() {
    // No result is cached, so each call fetches from modelProvider again. If provideModel yields
    // null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxWishModelProvider provideModel(BlindBoxWishModule module, Provider<BlindBoxWishModel> modelProvider) {
    return new BlindBoxWishModelProvider(module, modelProvider);
  }
}
