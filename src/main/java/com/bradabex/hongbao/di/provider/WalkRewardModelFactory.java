/*
 * Supplies UnionAdPopupContract.Model. Each get() takes a WalkRewardDoubleModel from
 * modelProvider, passes it to WalkRewardDoubleModule.bindModel, and returns the outcome after a
 * null check.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdPopupContract;
import com.bradabex.hongbao.module.main.model.WalkRewardDoubleModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkRewardModelFactory implements Factory<UnionAdPopupContract.Model> {
  private final WalkRewardDoubleModule module;

  /**
   * Read on every get(). The factory holds no model between calls, so instance sharing is up to
   * this provider.
   */
  private final Provider<WalkRewardDoubleModel> modelProvider;

  public WalkRewardModelFactory(WalkRewardDoubleModule module, Provider<WalkRewardDoubleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WalkRewardModelFactory create(WalkRewardDoubleModule module, Provider<WalkRewardDoubleModel> modelProvider) {
    return new WalkRewardModelFactory(module, modelProvider);
  }

  public static UnionAdPopupContract.Model proxyProvideWalkRewardModel(WalkRewardDoubleModule instance, WalkRewardDoubleModel model) {
    // A null from bindModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnionAdPopupContract.Model provideWalkRewardModel(WalkRewardDoubleModule instance, Provider<WalkRewardDoubleModel> modelProvider) {
    return proxyProvideWalkRewardModel(instance, modelProvider.get());
  }

  @Override
  public UnionAdPopupContract.Model get() {
    return provideWalkRewardModel(module, modelProvider);
  }
}
