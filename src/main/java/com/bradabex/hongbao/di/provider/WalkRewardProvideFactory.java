/*
 * Builds a UnionAdCloseContract.Model by pulling a WalkRewardModel from its provider and passing
 * it to WalkRewardModule.provideWalkReward, which returns it under the interface type; the result
 * is then null-checked. Both the instance method get() and the static provideInstance follow this
 * path.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.WalkRewardModel;
import com.bradabex.hongbao.contract2.UnionAdCloseContract.Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkRewardProvideFactory implements Factory<Model> {
  private final WalkRewardModule module;

  private final Provider<WalkRewardModel> modelProvider;

  public WalkRewardProvideFactory(WalkRewardModule module,
      Provider<WalkRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WalkRewardProvideFactory create(WalkRewardModule module,
      Provider<WalkRewardModel> modelProvider) {
    return new WalkRewardProvideFactory(module, modelProvider);
  }

  public static Model provideInstance(WalkRewardModule module,
      Provider<WalkRewardModel> modelProvider) {
    // The model is taken from the provider on each call; this factory stores nothing it returns.
    return proxyProvide(module, modelProvider.get());
  }

  public static Model proxyProvide(WalkRewardModule instance, WalkRewardModel model) {
    // provideWalkReward returns its argument, so only a null model from the provider makes this
    // throw.
    return Preconditions.checkNotNull(instance.provideWalkReward(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
