/*
 * Builds a HotGambitContract.Model for injection. get() passes the module and the CommunityModel
 * provider to provideInstance, which pulls one model and hands it to proxyProvide, where the
 * module's provideCommunity returns it under the interface type.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.CommunityModel;
import com.bradabex.hongbao.contract2.HotGambitContract.Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityProvideFactory implements Factory<Model> {
  private final CommunityModule module;

  /**
   * Supplies the concrete model; the factory holds the provider but never stores the model it
   * returns.
   */
  private final Provider<CommunityModel> modelProvider;

  public CommunityProvideFactory(CommunityModule module,
      Provider<CommunityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommunityProvideFactory create(CommunityModule module,
      Provider<CommunityModel> modelProvider) {
    return new CommunityProvideFactory(module, modelProvider);
  }

  public static Model provideInstance(CommunityModule module,
      Provider<CommunityModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static Model proxyProvide(CommunityModule instance, CommunityModel model) {
    // provideCommunity passes its argument straight back, so a null model from the provider is
    // what would trip this check.
    return Preconditions.checkNotNull(instance.provideCommunity(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
