/*
 * Supplies CommunityUserContract.Model by passing a CommunityDynamicModel from modelProvider to
 * CommunityDynamicModule.bindModel on every get() call. The static provide and proxy methods split
 * the work: the first reads the provider, the second calls the module and checks the result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityUserContract;
import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityDynamicModelFactory implements Factory<CommunityUserContract.Model> {
  private final CommunityDynamicModule module;

  /**
   * Read afresh on each get(). This factory stores no result between calls.
   */
  private final Provider<CommunityDynamicModel> modelProvider;

  public CommunityDynamicModelFactory(CommunityDynamicModule module, Provider<CommunityDynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CommunityDynamicModelFactory create(CommunityDynamicModule module, Provider<CommunityDynamicModel> modelProvider) {
    return new CommunityDynamicModelFactory(module, modelProvider);
  }

  public static CommunityUserContract.Model proxyProvideCommunityDynamicModel(CommunityDynamicModule instance, CommunityDynamicModel model) {
    // A null from bindModel ends in a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityUserContract.Model provideCommunityDynamicModel(CommunityDynamicModule instance, Provider<CommunityDynamicModel> modelProvider) {
    return proxyProvideCommunityDynamicModel(instance, modelProvider.get());
  }

  @Override
  public CommunityUserContract.Model get() {
    return provideCommunityDynamicModel(module, modelProvider);
  }
}
