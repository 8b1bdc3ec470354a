/*
 * Supplies BlindBoxDetailContract.Model. Each get() fetches a BlindBoxWishSelectModel from
 * modelProvider and passes it through BlindBoxWishSelectModule.provideModel.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishSelectModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxWishSelectModule.provideModel: the module's model binding over the given BlindBoxWishSelectModel provider.
 */
public final class BlindBoxWishSelectModelProvider implements Factory<BlindBoxDetailContract.Model> {
  private final BlindBoxWishSelectModule module;

  private final Provider<BlindBoxWishSelectModel> modelProvider;

  /**
   * Private, so instances come only from the static provideModel, which takes the same two
   * arguments.
   */
  private BlindBoxWishSelectModelProvider(BlindBoxWishSelectModule module, Provider<BlindBoxWishSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxDetailContract.Model get() {
    // Each call asks modelProvider anew, since nothing is stored here. Scope-wide reuse needs an
    // outer wrapper. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxWishSelectModelProvider provideModel(BlindBoxWishSelectModule module, Provider<BlindBoxWishSelectModel> modelProvider) {
    return new BlindBoxWishSelectModelProvider(module, modelProvider);
  }
}
