/*
 * Supplies UserInfoContract.Model for MineModule. get() pulls a MineModel from modelProvider and
 * routes it through MineModule.provideMineModel, which hands back the same object.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.module.main.model.MineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModelFactory implements Factory<UserInfoContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MineModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModelFactory(module, modelProvider);
  }

  public static UserInfoContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    // Since provideMineModel returns its argument unchanged, this check fails only when
    // modelProvider yielded null, and it then throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoContract.Model provideMineModel(MineModule instance, Provider<MineModel> modelProvider) {
    return proxyProvideMineModel(instance, modelProvider.get());
  }

  @Override
  public UserInfoContract.Model get() {
    return provideMineModel(module, modelProvider);
  }
}
